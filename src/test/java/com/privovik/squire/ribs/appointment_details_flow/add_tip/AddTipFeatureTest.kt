/*
 * Drives the add-tip feature against a local backend seeded with one customer and one appointment
 * three days ahead. The feature is taken from the app's dependency scope, which is opened only
 * after seeding so it is wired to that backend. Errors the feature reports go to a recording
 * reporter, and the tests read it to see what the user was shown. Teardown resets every Toothpick
 * scope before stopping the backend.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip

import addtip.AddTipViewModel.TipOption
import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.profile.RecordingErrorReporter
import app.profile.awaitMain
import app.profile.openAppScope
import com.privovik.SquireDapper.R
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature
import io.reactivex.Observable
import java.time.ZonedDateTime
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddTipFeatureTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope
    private val errors = RecordingErrorReporter()

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        Bookings.appointment(backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(3))
        // The scope receives the recording reporter, so errors shown by any feature built from it
        // are captured in errors.shown.
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend, errors)
    }

    @After
    fun stop() {
        // Resetting Toothpick first drops this test's scope, so the next test builds fresh
        // instances against its own backend.
        Toothpick.reset()
        backend.stop()
    }

    /**
     * Loads the seeded appointment synchronously through the repository. It subscribes a list to
     * the feature's news before sending any wish, so no output is missed, then hands over the
     * appointment. It returns the feature together with the news collected.
     */
    private fun featureForTheAppointment(): Pair<AddTipFeature, MutableList<AddTipFeature.Output>> {
        val appointment = scope.getInstance(AppointmentRepository::class.java).fetchAppointment("appointment-1").blockingGet()
        val feature = scope.getInstance(AddTipFeature::class.java)
        val news = mutableListOf<AddTipFeature.Output>()
        Observable.wrap(feature.news).subscribe { news += it }
        feature.accept(AddTipFeature.Wish.SetAppointment(AppointmentForValidation.from(appointment)))
        return feature to news
    }

    @Test
    fun aTipTheBackendRefusesShowsTheError() {
        val (feature, _) = featureForTheAppointment()
        // A custom tip of -500 is submitted. The test expects one generic error, the stored tip
        // still at 0, and loading switched off.
        feature.accept(AddTipFeature.Wish.UpdateCustomTip(-500))
        feature.accept(AddTipFeature.Wish.SubmitWish)
        awaitMain { errors.shown.isNotEmpty() }

        assertEquals(listOf<Any>(R.string.error_generic), errors.shown)
        assertEquals(0L, backend.appointments.getValue("appointment-1").tip)
        assertFalse(feature.state.isLoading)
    }

    @Test
    fun submittingWithNoAppointmentShowsTheError() {
        // No SetAppointment is sent before submitting. The assertion follows with no wait, so the
        // error has to be reported during the accept call itself.
        val feature = scope.getInstance(AddTipFeature::class.java)
        feature.accept(AddTipFeature.Wish.SubmitWish)

        assertEquals(listOf<Any>(R.string.error_generic), errors.shown)
    }
}
