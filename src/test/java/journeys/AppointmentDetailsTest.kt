package journeys

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.CalendarContract
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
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
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * An appointment's details, opened from the signed-in home's "View more": a custom tip, a promo code, cancelling,
 * rescheduling and adding it to the calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppointmentDetailsTest {

    private val run = AppRun()

    private val appointment get() = run.backend.appointments.getValue("appointment-1")
    private val shopZone = ZoneId.of("America/New_York")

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
    fun aCustomTipIsAdded() {
        run.tap(R.id.tip)
        run.tap("Custom")
        // The keyboard offers whole dollars, as the field reads them: no decimal point.
        val keyboard = EditorInfo().also { run.find<EditText>(R.id.custom_tip_input)!!.onCreateInputConnection(it) }
        assertEquals(InputType.TYPE_CLASS_NUMBER, keyboard.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL))
        run.type(R.id.custom_tip_input, "7")
        run.waitForText("$7")
        // The amount stands in the Custom button's place.
        fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertTrue(onScreen(run.find<View>(R.id.tipCustom)!!).contains(onScreen(run.findText("$7")!!)))
        run.tap("Confirm tip")
        run.waitFor("the tip on the appointment") { appointment.tip == 700L }
        run.waitForText("$38.00")
        assertTrue(run.texts().contains("$7.00"))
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
        Bookings.appointment(run.backend, "appointment-2", "customer-1", ZonedDateTime.now().plusDays(4)).barberId = "barber-2"
        run.tap("Cancel appointment")
        run.tap("Yes, cancel it")
        run.waitFor("the appointment cancelled") { appointment.status == 1 }
        // The prompt and the cancelled appointment's details close on the home, which offers the other booking only.
        run.waitFor("the home without the appointment") { run.findText("with Sam L.") == null && run.findText("with Ana O.") != null }
        assertTrue(run.findText("Cancel this appointment?") == null)
        assertTrue(run.findText("C-appointment-1") == null)
        // The home dates the next appointment.
        val next = run.backend.appointments.getValue("appointment-2").start.withZoneSameInstant(shopZone)
        run.waitForText("Upcoming: " + next.format(DateTimeFormatter.ofPattern("MMM d, h:mma", Locale.US)).replace("AM", "am").replace("PM", "pm").replace(":00", ""))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun rescheduleMovesTheAppointmentToTheChosenTime() {
        // Another customer takes the barber's whole day today (the app's first day), so the user picks a later day on the calendar.
        Bookings.customer(run.backend, "customer-2")
        Bookings.appointment(run.backend, "appointment-0", "customer-2", LocalDate.now().atTime(9, 0).atZone(shopZone)).serviceIds = List(18) { "service-1" }
        run.tap("Reschedule")
        run.waitForText("No available times on ${LocalDate.now().format(DateTimeFormatter.ofPattern("M/d"))}")
        // Opening the month lifts the collapsed sheet over the whole screen; closing it again leaves the sheet up.
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(run.find<View>(R.id.container_time)!!)
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        run.tap(R.id.button_open_calendar)
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        run.tap(R.id.button_open_calendar)
        // The calendar shows today's week; the shop opens every day but Sunday.
        val weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek))
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        if (!day.isBefore(weekStart.plusWeeks(1))) swipeToTheNextWeek()
        tapDayOfMonth(day.dayOfMonth)
        run.waitForText(day.format(DateTimeFormatter.ofPattern("EEE, MMM. dd")))
        // The day's times are loaded: their headers are not dimmed.
        assertEquals(1f, run.findText(day.format(DateTimeFormatter.ofPattern("EEE, MMM. dd")))!!.alpha)
        val time = Regex("\\d{1,2}:\\d\\d[ap]m")
        // The day's last time lies below the times shown first; a finger drags the times to it above the Reschedule bar,
        // with the month folded and opened.
        val chosen = run.shownViews().filterIsInstance<TextView>().map { it.text.toString() }.last { time.matches(it) }
        assertTrue(shownAboveTheBar(chosen))
        run.tap(R.id.button_open_calendar)
        // The month opens in view, its days whole above the bar, though the times were dragged to their last.
        assertEquals(day.lengthOfMonth(), run.visibleViews().count { it.id == R.id.date && shownAboveTheBar(it) })
        assertTrue(shownAboveTheBar(chosen))
        run.tap(R.id.button_open_calendar)
        assertTrue(shownAboveTheBar(chosen))
        run.tap(chosen)
        // The chosen slot is filled dark, the others not.
        val slots = run.visibleViews().filterIsInstance<MaterialButton>().filter { time.matches(it.text) }
        fun darkFill(slot: View) = Bitmap.createBitmap(slot.width, slot.height, Bitmap.Config.ARGB_8888).also { slot.draw(Canvas(it)) }
            .getPixel(8, slot.height / 2).let { Color.alpha(it) * (255 - Color.red(it)) > 255 * 128 }
        assertTrue(darkFill(run.findText(chosen)!!))
        assertTrue(slots.filter { it.text.toString() != chosen }.none { darkFill(it) })
        run.tap(R.id.button_reschedule)
        run.waitFor("the appointment at $chosen") { appointment.start.format(DateTimeFormatter.ofPattern("h:mma", Locale.US)).lowercase() == chosen }
        assertEquals(day, appointment.start.toLocalDate())
        run.waitFor("the details at $chosen") { run.texts().any { it.endsWith(", $chosen") } }
    }

    /** Whether the time [text], the times dragged to it by a finger, shows whole above the Reschedule bar, where a finger reaches it. */
    private fun shownAboveTheBar(text: String): Boolean = run.findText(text)?.let { shownAboveTheBar(it) } ?: false

    private fun shownAboveTheBar(slot: View): Boolean {
        val shown = android.graphics.Rect()
        val bar = IntArray(2).also { run.find<View>(R.id.button_container)!!.getLocationInWindow(it) }
        return slot.getGlobalVisibleRect(shown) && shown.height() == slot.height && shown.bottom <= bar[1]
    }

    /** Taps the calendar's day that shows [dayOfMonth], as a finger does on its number. */
    private fun tapDayOfMonth(dayOfMonth: Int) {
        val number = run.visibleViews().filterIsInstance<TextView>().single { it.id == R.id.date && it.text.toString() == "$dayOfMonth" }
        (number.parent as View).performClick()
        run.settle()
    }

    /** Drags the calendar's week toward the start, as a finger does, so the next week shows. */
    private fun swipeToTheNextWeek() {
        val calendar = run.find<View>(R.id.calendar)!!
        val y = calendar.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) = calendar.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, calendar.width - 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, calendar.width - 10f - step * calendar.width * 0.08f, step * 16L)
        touch(MotionEvent.ACTION_UP, calendar.width * 0.2f - 10f, 176)
        run.settle()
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
        // Each value under its own label, the booked services named.
        assertEquals("Confirmation code: C-appointment-1\nBarber: Sam Lee\nCustomer: Alex Stone\nDuration: 30\nServices: Haircut",
            intent.getStringExtra(CalendarContract.Events.DESCRIPTION))
    }
}
