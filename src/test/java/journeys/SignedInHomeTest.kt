package journeys

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInHomeTest {

    private val run = AppRun()

    private val soonest = LocalDate.now(ZoneId.of("America/New_York")).plusDays(2)

    @Before
    fun aCustomerWhoBookedThreeTimes() {
        Bookings.customer(run.backend, "customer-1")
        Bookings.appointment(run.backend, "appointment-1", "customer-1", soonest.atTime(15, 30).atZone(ZoneId.of("America/New_York")))
        Bookings.appointment(run.backend, "appointment-2", "customer-1", ZonedDateTime.now().plusDays(5)).barberId = "barber-2"
        Bookings.appointment(run.backend, "appointment-3", "customer-1", ZonedDateTime.now().plusDays(7))
        // The last booking's confirmation (not the first stored) leaves its code where the next start reads it.
        run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("reservationCode", "C-appointment-2").commit()
        run.startSignedIn("customer-1")
    }

    @After
    fun close() = run.close()

    @Test
    fun theHomeShowsTheCustomersAppointmentsWithViewMore() {
        run.waitForText("View more")
        // The soonest first, then the next, then the count of the others.
        assertTrue(listOf("Main Street Barbers", "with Sam L.", "with Ana O.", "View 1 more appointment", "Book").all { run.findText(it) != null })
        // The soonest is still to come: the card names its day and the shop's time.
        assertTrue(run.findText("Upcoming: " + soonest.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)) + ", 3:30pm") != null)
        assertTrue(run.findText("Your last appointment") == null)
        // The shop has no photo: the card's band names its street.
        assertEquals(R.id.placeholder_address, run.findText("1 Main Street")?.id)
        assertEquals(1, run.backend.requests["GET /brand/squire/appointment/confirmation/C-appointment-2"])
    }

    @Test
    fun pullingTheHomeDownShowsAnAppointmentBookedSince() {
        run.waitForText("View 1 more appointment")
        // Booked meanwhile at the shop, before the others.
        Bookings.appointment(run.backend, "appointment-4", "customer-1", ZonedDateTime.now().plusDays(1))
        pullDown()
        run.waitForText("View 2 more appointments")
        assertEquals(2, run.backend.requests["GET /brand/squire/appointment/confirmation/C-appointment-2"])
        assertTrue(run.texts().contains("with Sam L."))
        run.waitFor("the spinner to stop") { !run.visibleViews().filterIsInstance<SwipeRefreshLayout>().single().isRefreshing }
    }

    @Test
    fun viewMoreAppointmentsListsThemAll() {
        run.tap("View 1 more appointment")
        run.waitForText("Upcoming")
        assertEquals(listOf("Haircut with Sam L.", "Haircut with Ana O.", "Haircut with Sam L."), run.texts().filter { it.startsWith("Haircut with") })
    }

    /** Drags the home down from its top as a finger does; the spinner lets go once its animation's frames are drawn. */
    private fun pullDown() {
        run.waitForText("with Sam L.")
        val layout = run.visibleViews().filterIsInstance<SwipeRefreshLayout>().single()
        val x = layout.width / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) = layout.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + step * 40f, step * 16L)
        touch(MotionEvent.ACTION_UP, 810f, 336)
        repeat(8) {
            drawFrame()
            run.settle(50)
        }
    }

    /** Draws the screen as a frame of the device does: the views' animations read the frame's time. */
    private fun drawFrame() {
        val root = run.activity.window.decorView
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun theLastAppointmentsButtonOpensItsDetails() {
        run.tap("View more")
        run.waitForText("C-appointment-1")
    }

    @Test
    fun theDrawersAppointmentsListOpensAnAppointmentsDetails() {
        run.waitForText("View more")
        run.tap(R.id.button_menu)
        // The drawer slides in as frames are drawn.
        run.screenshot("drawer")
        listOf("Appointments", "Payment cards", "Privacy policy", "Support", "Terms of service", "View profile", "Log out", "Hi, Alex")
            .forEach { run.waitForText(it) }
        run.tap("Appointments")
        run.waitFor("the three appointments") { run.texts().count { it.startsWith("Haircut with") } == 3 }
        run.tap("Haircut with Ana O.")
        run.waitForText("C-appointment-2")
        assertTrue(run.texts().containsAll(listOf("Ana Ortiz", "Haircut")))
    }

    @Test
    fun theDrawerOpensTheProfile() {
        run.waitForText("View more")
        run.tap(R.id.button_menu)
        // The drawer slides in as frames are drawn.
        run.screenshot("drawer")
        run.tap("View profile")
        run.waitForText("alex@example.com")
        assertTrue(run.texts().containsAll(listOf("Alex", "Stone", "555-0100")))
    }
}
