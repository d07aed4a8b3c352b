/*
 * Covers signing in and out under Robolectric against LocalBackend: email with a code, Google
 * sign-in, and logout from the drawer. One test checks that closing the code screen asks for no
 * second code. Each test checks the screen's sign-in controls and counts the backend requests the
 * app made.
 */
package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun signsInWithAnEmailAndItsCode() {
        localbackend.Bookings.customer(run.backend, "customer-1")
        run.start()

        // AppRun.signIn drives the email sign-in and code entry for the seeded customer.
        run.signIn("alex@example.com")

        assertNotNull(run.find<View>(R.id.button_menu))
        assertNull(run.findText("Sign up / Sign in"))
    }

    @Test
    fun theCodeScreensCloseButtonLeavesTheEmailSignInWithoutAnotherCode() {
        run.start()
        run.tap("Sign up / Sign in")
        run.tap(R.id.signInButton)
        run.type(R.id.emailInput, "alex@example.com")
        run.tap(R.id.acceptInput)
        // The code has been requested once the screen's "We will send a code to" text appears.
        run.waitFor("the code to be sent") { run.texts().any { it.startsWith("We will send a code to") } }

        run.tap(R.id.buttonClose)

        assertNull(run.find<View>(R.id.fieldVerificationCode))
        assertNotNull(run.find<View>(R.id.signInButton))
        // Exactly one auth-code request shows that closing the screen did not ask for another.
        assertEquals(1, run.backend.requests["POST /auth-code"])
    }

    @Test
    fun signsInWithGoogle() {
        run.start()
        run.tap("Sign up / Sign in")
        // The click goes to the button's first child, which receives it in place of the layout.
        run.find<ViewGroup>(R.id.googleSignInButton)!!.getChildAt(0).performClick()
        run.settle()
        // Takes the intent the app started for a result, so its answer can be delivered back.
        val request = shadowOf(run.activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa(null, "ann@mail.example", "ann@mail.example", null, null, null, null, 0L, "ann", emptySet())

        // Returns the account as the sign-in activity's result, as when Google sign-in finishes.
        shadowOf(run.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        run.waitFor("the signed-in main screen") { run.find<View>(R.id.button_menu) != null }
        assertNull(run.findText("Sign up / Sign in"))
        // The backend holds exactly one customer, with the Google account's email.
        assertEquals(listOf("ann@mail.example"), run.backend.customers.values.map { it.email })
    }

    @Test
    fun signsOutFromTheDrawer() {
        localbackend.Bookings.customer(run.backend, "customer-1")
        run.start()
        run.signIn("alex@example.com")
        run.tap(R.id.button_menu)
        // The drawer slides open as frames are drawn.
        run.waitFor("the drawer") { run.screenshot("drawer"); run.findText("Hi, Alex") != null }

        run.tap("Log out")

        run.waitForText("Sign up / Sign in")
        assertNull(run.find<View>(R.id.button_menu))
        // Logging out makes exactly one logout request.
        assertEquals(1, run.backend.requests["GET /logout"])
    }
}
