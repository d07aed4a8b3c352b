package journeys

import android.view.View
import com.google.gson.JsonObject
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Deleting or deactivating the account from the profile, opened from the drawer's "View profile"; the profile offers it
 * to a customer with a photo (the DeleteOrDisableAccount switch is on by the app's remote config defaults).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDeletionTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    private fun chooseFromTheProfile(choice: String, title: String, button: String, alert: String) {
        Bookings.customer(run.backend, "customer-1").photos += JsonObject().apply {
            addProperty("id", "photo-1"); addProperty("url", run.backend.baseUrl() + "photo/photo-1"); addProperty("thumbnail", run.backend.baseUrl() + "photo/photo-1")
        }
        run.startSignedIn("customer-1")
        run.tap(R.id.button_menu)
        run.tap("View profile")
        run.waitForText("alex@example.com")
        run.tap("Delete account")
        // Dragged down a third, the sheet settles back open; dragged most of the way, it closes as its X does, and Back
        // then leaves the profile.
        run.waitForText("Delete my account")
        val height = run.activity.window.decorView.height.toFloat()
        run.dragBy(run.findText("Delete my account")!!, height * 0.3f)
        run.dragBy(run.findText("Delete my account")!!, height * 0.7f)
        run.back()
        run.waitFor("the profile closed") { run.findText("alex@example.com") == null }
        run.tap(R.id.button_menu)
        run.tap("View profile")
        run.tap("Delete account")
        run.tap(choice)
        run.waitFor("the action screen to show") { generateSequence<View>(run.findText(title)) { it.parent as? View }.all { it.alpha > 0f } }
        run.tap(button)
        run.followRestart()
        var revealedAt = 0L
        run.waitForAlert(alert) {
            if (revealedAt == 0L && run.findText("Main Street Barbers") != null && run.findText("debug") == null) revealedAt = android.os.SystemClock.uptimeMillis()
            revealedAt != 0L && android.os.SystemClock.uptimeMillis() > revealedAt + 500
        }
        run.screenshot("account-alert-over-home")
    }

    @Test
    fun theDeletedCustomerIsSignedOut() {
        chooseFromTheProfile("Delete my account", "Delete your account?", "Delete account", "Your account has been deleted")
        assertFalse(run.backend.customers.containsKey("customer-1"))
    }

    @Test
    fun theDeactivatedCustomerIsSignedOut() {
        chooseFromTheProfile("Deactivate my account", "Deactivate your account?", "Deactivate account", "Your account has been deactivated")
        assertNotNull(run.backend.customers.getValue("customer-1").disabledAt)
    }
}
