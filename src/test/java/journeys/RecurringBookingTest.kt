package journeys

import android.view.View
import com.privovik.SquireDapper.R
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
        run.waitFor("the thank-you screen closed") { run.findText("Appointment confirmed") == null }
        run.tap("View more")
        run.tap("Set as recurring")
        run.waitForText("Repeat this appointment")
        run.tap("every 2 weeks")
        run.tap("Save")
        val appointment = run.backend.appointments.values.single()
        run.waitFor("the appointment repeating") { appointment.recurEveryDays == 14 }
        run.waitFor("the choice closed") { run.findText("Repeat this appointment") == null }
        assertTrue(run.texts().containsAll(listOf("Confirmation code", appointment.confirmationCode, "Set as recurring")))
    }
}
