package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import android.view.View
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class SignInTest {

    private val run = AppRun()

    @Before
    fun grantTheManifestsPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun close() = run.close()

    @Test
    fun signsInWithAnEmailAndItsCode() {
        localbackend.Bookings.customer(run.backend, "customer-1")
        run.start()

        run.signIn("alex@example.com")

        assertNotNull(run.find<View>(R.id.button_menu))
        assertNull(run.findText("Sign up / Sign in"))
    }
}
