package journeys

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.ZonedDateTime

/**
 * An appointment's details, opened from the signed-in home's "View more": the tip, a promo code, cancelling,
 * rescheduling and adding it to the calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppointmentDetailsTest {

    private val run = AppRun()

    private val appointment get() = run.backend.appointments.getValue("appointment-1")

    @Before
    fun theDetailsOfABookedAppointment() {
        Bookings.customer(run.backend, "customer-1")
        Bookings.appointment(run.backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(2))
        run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("reservationCode", "C-appointment-1").commit()
        run.startSignedIn("customer-1")
        run.tap("View more")
        run.waitForText("C-appointment-1")
        run.waitForText("$31.00")
    }

    @After
    fun close() = run.close()

    @Test
    fun aTipIsAdded() {
        run.tap(R.id.tip)
        run.tap("20%")
        run.waitForText("20% (~$6.00)")
        run.tap("Confirm tip")
        run.waitFor("the tip on the appointment") { appointment.tip == 600L }
        run.waitForText("$37.00")
        assertTrue(run.texts().contains("$6.00"))
    }

    @Test
    fun aValidPromoCodeTakesItsShareOff() {
        run.tap("Add promo code")
        run.type(R.id.code_input, "SAVE10")
        run.tap("Apply")
        run.waitFor("the promo on the appointment") { appointment.promo == 300L }
        run.waitForText("$28.00")
    }

    @Test
    fun aRefusedPromoCodeIsShownAsSuch() {
        run.tap("Add promo code")
        run.type(R.id.code_input, "NOPE")
        run.tap("Apply")
        run.waitFor("the refusal") { run.texts().any { it.contains("This promo code is not valid") } }
        assertEquals(0L, appointment.promo)
        assertTrue(run.texts().contains("$31.00"))
    }

    @Test
    fun theAppointmentIsCancelled() {
        run.tap("Cancel appointment")
        run.tap("Yes, cancel it")
        run.waitFor("the appointment cancelled") { appointment.status == 1 }
        // The home behind the details no longer offers the cancelled appointment.
        run.waitFor("the home without the appointment") { run.findText("with Sam L.") == null }
    }

    @Test
    fun rescheduleOpensTheBookingsTimes() {
        run.tap("Reschedule")
        run.waitForText("All Available Times")
        assertTrue(run.findText("Reschedule") != null)
    }

    @Test
    fun addToCalendarStartsTheCalendar() {
        // The device has a calendar app that takes new events.
        shadowOf(run.application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.calendar"; name = "EditEventActivity" } })
        run.tap("Add to calendar")
        val intent = shadowOf(run.application).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent?.action)
        assertEquals(appointment.start.toEpochSecond() * 1000, intent!!.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }
}
