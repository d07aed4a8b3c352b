/*
 * Starts the full app, waits for the home screen to show, then checks that the home data was
 * requested once, the splash container is gone, and the nearby-locations screen still opens.
 */
package journeys

import com.privovik.squire.android.app.SquireApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
class SplashShownOnceTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun theSplashBuildsTheMainScreenOnceAndItsScopesStayOpen() {
        run.start()
        run.waitForText("Main Street Barbers")
        run.settle(5000)
        // Counts are keyed by method and path, so a second home fetch during the settle period
        // would make this 2.
        assertEquals(1, run.backend.requests["GET /home/squire"])
        assertNull(run.find<android.view.View>(com.privovik.SquireDapper.R.id.splashedContentView))

        run.tap(com.privovik.SquireDapper.R.id.locationsNearby)
        run.waitForText("Allow location access to find shops near you.")
    }
}
