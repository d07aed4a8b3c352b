package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import android.view.View
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun signsUpThroughThePhoneCheckToTheSignedInApp() {
        run.start()
        run.tap("Sign up / Sign in")
        run.tap(R.id.signUpButton)
        run.type(R.id.emailInput, "dana@example.com")
        run.type(R.id.passwordInput, "Secret123")
        run.tap(R.id.continueButton)
        run.type(R.id.firstNameInput, "Dana")
        run.type(R.id.lastNameInput, "Reed")
        run.type(R.id.phone, "2025550143")
        run.tap(R.id.continueButton)

        run.waitForText("We have sent a 6-digit verification code to phone ending in 0143")
        run.type(R.id.fieldVerificationCode, LocalBackend.SIGN_IN_CODE)

        run.waitFor("the signed-in main screen") { run.find<View>(R.id.button_menu) != null }
        run.screenshot("signed-up")
        assertNull(run.findText("Sign up / Sign in"))
        assertEquals(listOf("Dana Reed +12025550143 dana@example.com"), run.backend.customers.values.map { "${it.firstName} ${it.lastName} ${it.phone} ${it.email}" })
        assertEquals(1, run.backend.requests["POST /customer/verify-phone"])
    }
}
