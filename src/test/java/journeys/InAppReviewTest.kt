package journeys

import android.content.Intent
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
import java.time.format.DateTimeFormatter
import java.util.Locale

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

    @Test
    fun needsWorkAfterTheNextBookingWritesToSupport() {
        run.bookAHaircutAndCloseTheThankYou()
        run.waitForText("Love it!")
        run.screenshot("review-prompt")
        run.tap("Needs work")
        run.waitFor("the prompt closed") { run.findText("Love it!") == null }
        // The home under the prompt still shows the new booking.
        run.waitForText("with Sam L.")
        val email = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("customer-2"))
    }

    @Test
    fun afterLoveItTheNextBookingAsksNoMore() {
        run.bookAHaircutAndCloseTheThankYou()
        run.tap("Love it!")
        run.waitFor("the prompt closed") { run.findText("Love it!") == null }
        // The home shows the booking; its Book button starts the next one.
        run.waitForText("with Sam L.")
        run.tap("Book")
        run.bookAHaircutAndCloseTheThankYou()
        // The soonest booking still to come titles the home with its day and the shop's time.
        val soonest = run.backend.appointments.values.map { it.start }.filter { it.isAfter(ZonedDateTime.now()) }.minOrNull()!!
        run.waitForText("Upcoming: " + soonest.format(DateTimeFormatter.ofPattern("MMM d, h:mma", Locale.US)).replace("AM", "am").replace("PM", "pm").replace(":00", ""))
        run.settle(3000)
        assertTrue(run.findText("Love it!") == null)
        assertEquals(3, run.backend.appointments.size)
    }
}
