/*
 * Drives AddPromoCodeFeature with an AppointmentRepository taken from a scope opened by
 * openAppScope against a LocalBackend. start seeds that backend with customer-1 and their
 * appointment-1, three days ahead. feature() collects the feature's news into a list, so a test
 * can wait until an Output arrives; tests send Wish values and then check news, state and what the
 * backend stored.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import android.app.Application
import app.profile.awaitMain
import app.profile.openAppScope
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import io.reactivex.Observable
import java.time.ZonedDateTime
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * Each test gets a fresh backend and scope; stop resets Toothpick before stopping the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPromoCodeFeatureTest {

    private lateinit var backend: LocalBackend
    private lateinit var repository: AppointmentRepository

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        Bookings.appointment(backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(3))
        // The repository comes from the scope opened against this backend, so it reads the seeded
        // data.
        repository = openAppScope(RuntimeEnvironment.getApplication(), backend).getInstance(AppointmentRepository::class.java)
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private fun feature(appointment: AppointmentForValidation): Pair<AddPromoCodeFeature, MutableList<AddPromoCodeFeature.Output>> {
        val feature = AddPromoCodeFeature(appointment, repository)
        val news = mutableListOf<AddPromoCodeFeature.Output>()
        // Subscribes before any wish is sent, so no Output is missed.
        Observable.wrap(feature.news).subscribe { news += it }
        return feature to news
    }

    /**
     * Reads the seeded appointment back from the backend and converts it into the form the feature
     * validates.
     */
    private fun booked() = AppointmentForValidation.from(repository.fetchAppointment("appointment-1").blockingGet())

    @Test
    fun aCodeIsCheckedForAnAppointmentNotYetBooked() {
        // A draft with no appointment id: only the barber, the shop and one service, given as a
        // map.
        val draft = AppointmentForValidation(barberId = "barber-1", shopId = "shop-1", services = listOf(mapOf("id" to "service-1")))
        val (feature, news) = feature(draft)
        feature.accept(AddPromoCodeFeature.Wish.Apply("SAVE10"))
        awaitMain { news.isNotEmpty() }

        // Exactly one Output arrives, carrying the code and the 300 the feature reports for it.
        assertEquals(AddPromoCodeFeature.Output.CodeApplied("SAVE10", 300), news.single())
    }

    @Test
    fun aCodeTheBackendRefusesShowsItsError() {
        val (feature, news) = feature(booked())
        feature.accept(AddPromoCodeFeature.Wish.Apply("NOPE"))
        // Waits until loading has ended with an error, not just until loading has ended.
        awaitMain { !feature.state.isLoading && feature.state.errorMessage.isNotEmpty() }

        assertTrue(feature.state.errorMessage.contains("This promo code is not valid"))
        assertFalse(feature.state.isApplied)
        assertTrue(news.isEmpty())
        // The refused code sends no news and leaves the stored appointment's promo at 0.
        assertEquals(0L, backend.appointments.getValue("appointment-1").promo)

        // Editing the text clears the previous error message.
        feature.accept(AddPromoCodeFeature.Wish.UpdateText("SAVE1"))
        assertEquals("", feature.state.errorMessage)
    }
}
