/*
 * Runs AppointmentStore under Robolectric against a LocalBackend seeded with one customer and one
 * appointment three days ahead. The store's collaborators come from a Toothpick scope built over
 * that backend. The store helper subscribes to news before it sends the sign-in state. Cancelling
 * while signed out emits ShowCancelDialog, keeps the wish as nextWish and leaves the backend's
 * status at 0. Cancelling an appointment the backend does not know reports a generic error and
 * clears the loading flag.
 */
package app.appointment.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import app.booking.formatting.BookingUtilsKt
import app.main.ErrorReporter
import app.profile.RecordingErrorReporter
import app.profile.awaitMain
import app.profile.openAppScope
import com.privovik.SquireDapper.R
import com.privovik.common.external.CalendarEventCreator
import com.privovik.entities.Appointment
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Observable
import java.time.ZonedDateTime
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentStoreTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope
    /**
     * Records the errors that the store reports, so the tests can assert on what would have been
     * shown.
     */
    private val errors = RecordingErrorReporter()

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        Bookings.appointment(backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(3))
        // The scope is opened only after seeding, so repositories taken from it see the customer
        // and the appointment.
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend, errors)
    }

    @After
    fun stop() {
        // Resets Toothpick so the next test's openAppScope starts with no open scopes, then stops
        // the backend.
        Toothpick.reset()
        backend.stop()
    }

    private fun store(appointment: Appointment, signedIn: Boolean): Pair<AppointmentStore, MutableList<AppointmentStore.News>> {
        val store = AppointmentStore(
            appointment,
            scope.getInstance(AppointmentRepository::class.java),
            scope.getInstance(CustomerRepository::class.java),
            scope.getInstance(ErrorReporter::class.java),
            scope.getInstance(ErrorDelegate::class.java),
            scope.getInstance(AuthorizationFeature::class.java))
        val news = mutableListOf<AppointmentStore.News>()
        // The subscription is made before SetAuthState is accepted, so news from that wish onward
        // lands in the list.
        Observable.wrap(store.news).subscribe { news += it }
        store.accept(AppointmentStore.Wish.SetAuthState(signedIn))
        return store to news
    }

    /**
     * Reads the seeded appointment back through the repository and blocks until the backend
     * answers.
     */
    private fun booked() = scope.getInstance(AppointmentRepository::class.java).fetchAppointment("appointment-1").blockingGet()

    @Test
    fun cancellingAsksASignedOutCustomerToSignInFirst() {
        val (store, news) = store(booked(), signedIn = false)
        store.accept(AppointmentStore.Wish.CancelAppointment)

        assertEquals(listOf(AppointmentStore.News.ShowCancelDialog), news)
        assertEquals(AppointmentStore.Wish.CancelAppointment, store.state.nextWish)
        assertEquals(0, backend.appointments.getValue("appointment-1").status)
    }

    @Test
    fun aCancelTheBackendRefusesShowsTheError() {
        // Only the id changes, so the cancel request names an appointment the backend was never
        // given.
        val gone = booked().apply { id = "appointment-gone" }
        val (store, _) = store(gone, signedIn = true)
        store.accept(AppointmentStore.Wish.CancelAppointment)
        // Waits until the recording reporter holds at least one entry before the assertions run.
        awaitMain { errors.shown.isNotEmpty() }

        // Exactly one error was recorded, the generic error string resource, and the loading flag
        // is off after the failure.
        assertEquals(listOf<Any>(R.string.error_generic), errors.shown)
        assertTrue(!store.state.isCancelLoading)
    }

}
