/*
 * Starts the app with its backend stopped, then starts a new backend on the same port and checks
 * that Retry loads the shops from it with one request.
 */
package journeys

import com.privovik.squire.android.app.SquireApp
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
class RetryAfterNoNetworkTest {

    private val run = AppRun()
    private var backendAgain: LocalBackend? = null

    @After
    fun close() {
        run.close()
        backendAgain?.stop()
    }

    @Test
    fun retryAsksForTheShopsAgainOnceTheBackendAnswers() {
        // Stopping before start makes the app's first shop request fail, which brings up the
        // no-network message.
        run.backend.stop()
        run.start()
        run.waitForText("No network connection.")

        // Reusing the stopped backend's port keeps the app's base URL valid. backendAgain holds
        // the new backend so close() can stop it.
        val backend = LocalBackend.start(URI(run.backend.baseUrl()).port).also { backendAgain = it }
        run.tap("Retry")
        run.waitForText("Main Street Barbers")
        // The new backend sees exactly one shops request, the one made by Retry.
        assertEquals(1, backend.requests["GET /home/squire"])
    }
}
