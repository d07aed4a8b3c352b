/*
 * Signs up a new customer through email, password, name and an Armenian phone number, then enters
 * one wrong and one right verification code. It checks the signed-in screen and the customer
 * stored on the backend.
 */
package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import android.view.View
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        run.type(R.id.emailInput, "noor.haddad@post.example")
        run.type(R.id.passwordInput, "Kettle9!rain")
        // Continue is enabled once the email and password are typed.
        assertTrue(run.find<View>(R.id.continueButton)!!.isEnabled)
        run.tap(R.id.continueButton)
        run.type(R.id.firstNameInput, "Noor")
        run.type(R.id.lastNameInput, "Haddad")
        run.tap(R.id.countryIcon)
        // Choosing the country sets the +374 prefix, so the typed 77123456 is stored as
        // +37477123456.
        run.tap("Armenia (+374)")
        run.type(R.id.phone, "77123456")
        run.tap(R.id.continueButton)

        // The message names the last four digits of the typed number, 3456.
        run.waitForText("We have sent a 6-digit verification code to phone ending in 3456")
        run.type(R.id.fieldVerificationCode, "909090")
        run.waitForText("Code is invalid")
        // The wrong code is sent in a single verify request.
        assertEquals(1, run.backend.requests["POST /customer/verify-phone"])
        run.type(R.id.fieldVerificationCode, LocalBackend.SIGN_IN_CODE)

        run.waitFor("the signed-in main screen") { run.find<View>(R.id.button_menu) != null }
        assertNull(run.findText("Sign up / Sign in"))
        // The stored customer holds name, prefixed phone, email and password exactly as entered.
        assertEquals(listOf("Noor Haddad +37477123456 noor.haddad@post.example Kettle9!rain"), run.backend.customers.values.map { "${it.firstName} ${it.lastName} ${it.phone} ${it.email} ${it.password}" })
        // Two verify requests in all: one for the wrong code and one for the right one.
        assertEquals(2, run.backend.requests["POST /customer/verify-phone"])
    }
}
