package journeys

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.android.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import toothpick.Toothpick
import java.time.Duration

/**
 * The saved cards, from the drawer's Cards: the list, choosing one, adding one through the Stripe stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedCardsTest {
    private val run = AppRun()

    @After
    fun close() {
        com.stripe.android.Stripe.nextToken = null
        run.close()
    }

    private fun startSignedIn(customerId: String) = with(run) {
        System.setProperty("squire.serverUrl", backend.baseUrl())
        application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("current_environment", "local").commit()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> throw error }
        shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
        val customer = backend.customers.getValue(customerId)
        restartApp()
        val scope = Toothpick.openScope(application)
        scope.getInstance(com.privovik.squire.data.repositories.CustomerRepository::class.java).saveCustomer(com.privovik.entities.Customer().apply {
            id = customerId; userId = customerId; firstName = customer.firstName; lastName = customer.lastName
            phone = customer.phone; email = customer.email
        })
        scope.getInstance(app.auth3.TokenStorage::class.java).setToken(localbackend.Bookings.signIn(backend, customerId))
        controller = Robolectric.buildActivity(MainActivity::class.java, null).setup()
        settle()
    }

    /** Runs the main looper task by task for about [millis] of the app's time: the screen's progress indicator never idles. */
    private fun step(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        var tasks = 0
        while (SystemClock.uptimeMillis() < end && tasks++ < 20_000) {
            if (!looper.isIdle) looper.runOneTask() else {
                Thread.sleep(2)
                ShadowSystemClock.advanceBy(Duration.ofMillis(5))
            }
        }
    }

    private fun stepUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "Timed out waiting for $what; the screen shows: ${run.texts()}" }
            step(100)
        }
    }

    private fun tap(view: () -> View?) {
        stepUntil("a view") { view() != null }
        generateSequence(view()) { it.parent as? View }.first { it.isClickable }.performClick()
        step(1000)
    }

    private fun typeCard(number: String) {
        val fields = run.visibleViews().filterIsInstance<android.widget.EditText>()
        listOf(number, "12/30", "123", "10001").zip(fields).forEach { (text, field) -> field.setText(text) }
        step(300)
    }

    @Test
    fun theSavedCardsAreListedChosenAndAdded() {
        localbackend.Bookings.customer(run.backend, "cust-1")
        localbackend.Bookings.card(run.backend, "cust-1", "card-1", "4242")
        localbackend.Bookings.card(run.backend, "cust-1", "card-2", "1881")
        startSignedIn("cust-1")

        run.tap(R.id.button_menu)
        run.screenshot("drawer")
        tap { run.find(R.id.menuCards) }
        stepUntil("the saved cards") { run.findText("•••• 4242") != null && run.findText("•••• 1881") != null }

        tap { run.findText("•••• 1881") }
        stepUntil("card-2 as the default") { run.backend.customers.getValue("cust-1").cards[1].get("isDefault").asBoolean }

        tap { run.findText("Add payment method") }
        stepUntil("the card entry") { run.findText("Add a card") != null }
        typeCard("4000000000000002")
        tap { run.findText("Save card") }
        stepUntil("the refusal") { run.findText("Something went wrong") != null }
        assertEquals(2, run.backend.customers.getValue("cust-1").cards.size)

        com.stripe.android.Stripe.nextToken = com.stripe.android.model.Token("tok_visa")
        tap { run.findText("Save card") }
        stepUntil("the new card on the backend") { run.backend.customers.getValue("cust-1").cards.size == 3 }
    }
}
