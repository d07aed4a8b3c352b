package journeys

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.ZonedDateTime

/**
 * The signed-in home's appointments, pulled down to refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeRefreshTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /** Drags the home's appointments down from their top, as a finger pulls to refresh. */
    private fun pullDown() {
        val layout = run.visibleViews().filterIsInstance<SwipeRefreshLayout>().first()
        val x = layout.width / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) = layout.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + step * 40f, step * 16L)
        touch(MotionEvent.ACTION_UP, 810f, 336)
        run.settle()
    }

    @Test
    fun pullingTheHomeDownShowsWhatTheShopChanged() {
        Bookings.customer(run.backend, "customer-1")
        Bookings.appointment(run.backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(2))
        run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("reservationCode", "C-appointment-1").commit()
        run.startSignedIn("customer-1")
        run.waitForText("with Sam L.")
        println("requests before: ${run.backend.requests}")

        // The shop moves the appointment to another barber.
        run.backend.appointments.getValue("appointment-1").barberId = "barber-2"
        pullDown()
        println("requests after: ${run.backend.requests}")
        println("home: ${run.texts()}")
        run.screenshot("home-refreshed")
    }
}
