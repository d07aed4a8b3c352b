/*
 * Books a haircut as customer-2, then sets it to repeat every two weeks from its details. It
 * checks both the backend's appointment and the details screen. The customer and shop data come
 * from LocalBackend and AppRun, since nothing is seeded here.
 */
package journeys

import com.privovik.squire.android.app.SquireApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecurringBookingTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aBookedHaircutIsSetToRepeatEveryTwoWeeks() {
        run.startSignedIn("customer-2")
        run.bookAHaircutAndCloseTheThankYou()
        run.waitFor("the thank-you screen closed") { run.findText("Appointment confirmed") == null }
        run.tap("View more")
        run.tap("Set as recurring")
        run.waitForText("Repeat this appointment")
        run.tap("every 2 weeks")
        run.tap("Save")
        // single() requires the booking just made to be the only appointment on the backend.
        val appointment = run.backend.appointments.values.single()
        // The "every 2 weeks" choice is stored as 14 days.
        run.waitFor("the appointment repeating") { appointment.recurEveryDays == 14 }
        run.waitFor("the choice closed") { run.findText("Repeat this appointment") == null }
        assertTrue(run.texts().containsAll(listOf("Confirmation code", appointment.confirmationCode, "Set as recurring")))
    }
}
