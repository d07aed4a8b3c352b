/*
 * Tests the booking-code feature, which unlocks a barber when the typed code matches the passcode
 * the backend holds for that barber. The feature is built by hand on a Retrofit client aimed at a
 * local backend, with a new barber cache each run. Tests subscribe to news before sending wishes,
 * then poll the lock state while draining the main looper. They check both the lock state the
 * feature ends in and the news it emitted.
 */
package com.privovik.squire.ribs.booking_flow.booking_code.feature

import android.app.Application
import android.os.Looper
import app.config.EnvironmentConfig
import com.privovik.entities.Barber
import com.privovik.squire.data.network.di.providers.BarbersApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature.State.LockState
import io.reactivex.Observable
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingCodeFeatureTest {

    private lateinit var backend: LocalBackend
    private lateinit var feature: BookingCodeFeature
    private val barber = Barber().apply { id = "barber-1" }

    @Before
    fun start() {
        backend = LocalBackend.start()
        // This is the passcode the backend holds for barber-1. The codes 4321 and 1111 used below
        // are checked against it.
        backend.barberPasscodes["barber-1"] = "4321"
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val retrofit = RetrofitProvider(OkHttpClient(), environment, GsonProvider().get()).get()
        feature = BookingCodeFeature(barber, BarberRepository(BarbersApiProvider(retrofit).get(), BarbersCache()))
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Polls for up to about 5 s, idling the main looper and sleeping 10 ms between checks, until
     * done accepts the lock state. On timeout it returns quietly and leaves the assertions that
     * follow to fail.
     */
    private fun awaitLock(done: (LockState) -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done(feature.state.lockState) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theRightCodeUnlocksTheBarber() {
        val news = Observable.wrap(feature.news).test()

        feature.accept(BookingCodeFeature.Wish.UpdateCode("4321"))
        feature.accept(BookingCodeFeature.Wish.Validate)
        // The wait goes past both Locked and Processing, so the state asserted is whatever the
        // validation ended in.
        awaitLock { it != LockState.Processing && it != LockState.Locked }

        assertEquals(LockState.Unlocked, feature.state.lockState)
        news.assertValue(BookingCodeFeature.News.Success(barber))
    }

    @Test
    fun aWrongCodeIsAnErrorAndEditingLocksAgain() {
        val news = Observable.wrap(feature.news).test()

        feature.accept(BookingCodeFeature.Wish.UpdateCode("1111"))
        feature.accept(BookingCodeFeature.Wish.Validate)
        awaitLock { it == LockState.Error }

        assertEquals(LockState.Error, feature.state.lockState)
        news.assertValue(BookingCodeFeature.News.Revealed)
        // Clearing the code after an error puts the lock back to Locked. The empty code also
        // leaves canValidate false.
        feature.accept(BookingCodeFeature.Wish.UpdateCode(""))
        assertEquals(LockState.Locked, feature.state.lockState)
        assertFalse(feature.state.canValidate)
    }

    @Test
    fun anEmptyCodeIsNotChecked() {
        // With an empty code, Validate leaves the lock at Locked, as the assertion made without
        // any wait shows.
        feature.accept(BookingCodeFeature.Wish.UpdateCode(""))
        feature.accept(BookingCodeFeature.Wish.Validate)

        assertEquals(LockState.Locked, feature.state.lockState)
    }
}
