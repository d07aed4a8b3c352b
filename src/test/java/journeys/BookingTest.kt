package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTest {

    private val run = AppRun()

    @Before
    fun grantTheManifestsPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun close() = run.close()

    @Test
    fun tappingAShopOpensBooking() {
        run.start()
        run.tap("Main Street Barbers")
        run.waitFor("the booking screen's barber list") { run.find<android.view.View>(R.id.listBarbers) != null }
        run.waitFor("a barber") { run.texts().any { it.contains("Sam") } }
        println("Booking shows: ${run.texts().joinToString(" | ")}")
        run.screenshot("booking-open")
        run.tap("Sam Lee")
        run.settle(3000)
        println("After barber: ${run.texts().joinToString(" | ")}")
        run.screenshot("booking-services")
        run.tap("Haircut")
        run.settle(3000)
        println("After haircut: ${run.texts().joinToString(" | ")}")
        run.tap("Beard trim")
        run.settle(3000)
        println("After services: ${run.texts().joinToString(" | ")}")
        run.screenshot("booking-cart")
        run.tap(R.id.buttonChooseTime)
        run.settle(3000)
        println("After choose time: ${run.texts().joinToString(" | ")}")
        run.screenshot("booking-time")
    }
}
