package journeys

import android.content.Intent
import android.view.View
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
 * The in-app review prompt that a booking leads to, for a customer who paid for an earlier booking made in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppReviewTest {

    private val run = AppRun()

    @Before
    fun aCustomerWhoPaidForAnEarlierBooking() {
        Bookings.customer(run.backend, "customer-2")
        Bookings.appointment(run.backend, "appointment-0", "customer-2", ZonedDateTime.now().minusDays(20)).paid = true
        run.startSignedIn("customer-2")
    }

    @After
    fun close() = run.close()

    private fun bookAHaircutAndCloseTheThankYou() {
        run.tap("Main Street Barbers")
        run.tap("Sam Lee")
        run.tap("Haircut")
        run.settle(3000)
        run.tap(R.id.buttonChooseTime)
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        run.waitFor("a free time") { run.texts().any { freeTime.matches(it) } }
        run.tap(run.texts().first { freeTime.matches(it) })
        run.tap("Continue")
        run.tap("Go to payment")
        run.waitForText("Cancellation policy")
        while (run.findText("I agree") != null || run.findText("Yes") != null) {
            run.tap(if (run.findText("I agree") != null) "I agree" else "Yes")
            run.settle(2000)
        }
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        run.tap(R.id.close)
    }

    @Test
    fun needsWorkAfterTheNextBookingWritesToSupport() {
        bookAHaircutAndCloseTheThankYou()
        run.waitForText("Love it!")
        run.screenshot("review-prompt")
        run.tap("Needs work")
        run.waitFor("the prompt closed") { run.findText("Love it!") == null }
        val email = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("customer-2"))
    }

    @Test
    fun afterLoveItTheNextBookingAsksNoMore() {
        bookAHaircutAndCloseTheThankYou()
        run.tap("Love it!")
        run.waitFor("the prompt closed") { run.findText("Love it!") == null }
        bookAHaircutAndCloseTheThankYou()
        run.waitForText("Your last appointment")
        run.settle(3000)
        assertTrue(run.findText("Love it!") == null)
        assertEquals(3, run.backend.appointments.size)
    }
}
