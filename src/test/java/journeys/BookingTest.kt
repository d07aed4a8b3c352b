package journeys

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
class BookingTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    private fun openTheShopsBarbers() {
        run.start()
        run.tap("Main Street Barbers")
        run.waitForText("Choose a barber")
        run.waitForText("Sam Lee")
    }

    @Test
    fun twoServicesGoIntoTheCartAndItsTimeButtonShowsTheFreeTimes() {
        openTheShopsBarbers()
        run.tap("Sam Lee")
        run.waitForText("Beard trim")
        run.tap("Haircut")
        run.settle(3000)
        run.tap("Beard trim")
        run.waitForText("+ Beard trim")
        val haircut = run.backend.services.getValue("service-1").cost
        val beardTrim = run.backend.services.getValue("service-2").cost
        run.waitForText("$" + (haircut + beardTrim) / 100)

        run.tap(R.id.buttonChooseTime)
        run.waitForText("Availability")
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        run.waitFor("a free time") { run.texts().any { freeTime.matches(it) } }
        val time = run.texts().first { freeTime.matches(it) }
        run.tap(time)
        run.waitFor("the chosen time in the cart") { run.texts().any { it.endsWith("at $time") } }
    }

    @Test
    fun theAnyBarberRowGoesOnToTheServices() {
        openTheShopsBarbers()
        run.tap("Any professional")
        run.waitForText("Beard trim")
        assertTrue(run.texts().contains("Haircut"))
    }
}
