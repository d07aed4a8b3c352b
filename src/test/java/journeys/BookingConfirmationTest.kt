package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingConfirmationTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    private fun chooseAHaircutAndAFreeTime(): String {
        run.tap("Main Street Barbers")
        run.waitForText("Sam Lee")
        run.tap("Sam Lee")
        run.waitForText("Haircut")
        run.tap("Haircut")
        run.settle(3000)
        run.tap(R.id.buttonChooseTime)
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        run.waitFor("a free time") { run.texts().any { freeTime.matches(it) } }
        val time = run.texts().first { freeTime.matches(it) }
        run.tap(time)
        run.waitFor("the chosen time in the cart") { run.texts().any { it.endsWith("at $time") } }
        return time
    }

    @Test
    fun aSignedInCustomerBooksFromTheConfirmationScreen() {
        run.startSignedIn("customer-2")
        chooseAHaircutAndAFreeTime()
        run.tap("Continue")
        run.settle(3000)
        println("AFTER CONTINUE: " + run.texts())
        run.screenshot("i25-after-continue")
    }
}
