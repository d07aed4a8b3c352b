/*
 * Robolectric journeys that start the app on the local backend, find a booked appointment by
 * typing its booking code, and then sign in by phone or email from that appointment. The setup
 * books one appointment three days ahead at 11:00 in the shop's zone. findTheAppointment waits for
 * a card that names that same day, so the zone and the day must stay in step. The sign-in tests
 * count backend requests by key, so their assertions depend on how many times each screen posts.
 * Each test closes its AppRun afterwards.
 */
package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
import localbackend.LocalBackend
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.privovik.squireui.inputs.VerificationCodeTextfield
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import toothpick.Toothpick
import app.auth3.TokenStorage

/**
 * Uses the app's own Application class, so its startup and dependency scopes run as they do in the
 * app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FindAppointmentTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun and backend.
     */
    private val run = AppRun()

    /**
     * The appointment is placed in this zone and the expected card text is formatted in it, so
     * 11am is the shop's clock time whatever the JVM's zone is.
     */
    private val shopZone = ZoneId.of("America/New_York")
    /**
     * Three days ahead keeps the appointment upcoming. Taking the date in the shop's zone keeps it
     * equal to the day the card shows.
     */
    private val day = LocalDate.now(shopZone).plusDays(3)

    @Before
    fun bookAnAppointment() {
        // The customer must exist before the appointment that refers to it.
        Bookings.customer(run.backend, "customer-1")
        // The last argument is the booking code that findTheAppointment types and that the request
        // count in the first test matches.
        Bookings.appointment(run.backend, "ab12", "customer-1", day.atTime(11, 0).atZone(shopZone), "482913")
    }

    @After
    fun close() = run.close()

    /**
     * Leaves the app on the found appointment, which is where every sign-in flow below begins.
     */
    private fun findTheAppointment() {
        run.tap("Find my appointment")
        // The lookup starts from the typed code alone; no submit button is tapped after it.
        run.type(R.id.fieldVerificationCode, "482913")
        // Still to come: the card names its day and the shop's time.
        run.waitForText("Upcoming: " + day.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)) + ", 11am")
    }

    @Test
    fun findsAnAppointmentByItsBookingCode() {
        // Starts without signing in, so the only way to the appointment is the booking code.
        run.start()

        findTheAppointment()

        // The shop, barber and link texts on the card all come from the booked appointment.
        assertTrue(run.texts().containsAll(listOf("Main Street Barbers", "with Sam L.", "View more")))
        // Summing over every key that ends in the path counts the lookups whatever the key's
        // method prefix is; 1 means the card was loaded by a single lookup.
        assertEquals(1, run.backend.requests.filterKeys { it.endsWith("appointment/confirmation/482913") }.values.sum())
    }

    @Test
    fun signsInWithThePhoneAfterFindingTheAppointment() {
        run.start()
        findTheAppointment()
        run.tap("Sign in")
        run.tap(R.id.buttonContinueWithPhone)
        run.waitForText("Enter the code we sent to 0100")
        // Back from the code screen must return to the appointment and drop the code screen, so
        // the second Sign in opens a fresh one.
        run.back()
        run.waitForText("Main Street Barbers")
        assertNull(run.findText("Enter the code we sent to 0100"))
        run.tap("Sign in")
        run.tap(R.id.buttonContinueWithPhone)
        run.waitForText("Enter the code we sent to 0100")

        // A wrong code first, then a resend, then the code the local backend accepts.
        typeKeyByKey("654321")
        run.waitForText("Code is invalid")
        run.tap("Send the code again")
        run.waitForText("Code is resent")
        typeKeyByKey(LocalBackend.SIGN_IN_CODE)

        run.waitFor("the signed-in main screen") { run.find<View>(R.id.button_menu) != null }
        assertNull(run.findText("Sign in"))
        // The token is read from the app's Toothpick scope, then the backend confirms that this
        // token belongs to a signed-in session.
        val token = Toothpick.openScope(run.application).getInstance(TokenStorage::class.java).token
        assertTrue(Bookings.isSignedIn(run.backend, token))
        // Three code sends: one for each of the two Continue with phone taps, plus the resend.
        assertEquals(3, run.backend.requests["POST /auth-code"])
        // Two logins: the wrong code and the right one, each posted once after its last key.
        assertEquals(2, run.backend.requests["POST /code-login"])
    }

    /** Types [code] into the code field a key at a time, as a keyboard commits each key. */
    private fun typeKeyByKey(code: String) {
        // Commits go to the custom field's inner input view, not to the wrapper.
        val field = run.find<VerificationCodeTextfield>(R.id.fieldVerificationCode)!!.input
        field.requestFocus()
        // This is the connection a soft keyboard gets, so commitText follows the same path as real
        // typing.
        val keyboard = field.onCreateInputConnection(EditorInfo())!!
        for (key in code) {
            keyboard.commitText(key.toString(), 1)
            // Lets whatever the field does with each key run before the next key arrives.
            run.settle(200)
            // The text must end with the key just committed, so a lost or reordered key fails here
            // rather than at login.
            assertTrue(field.text.toString().endsWith(key))
        }
    }

    @Test
    fun signsInWithTheEmailChosenAfterFindingTheAppointment() {
        run.start()
        findTheAppointment()
        run.tap("Sign in")
        run.tap(R.id.buttonContinueWithEmail)
        // The email path shows where the code goes instead of a fixed phone text, so only the
        // start of that text is matched.
        run.waitFor("the code to be sent") { run.texts().any { it.startsWith("We will send a code to") } }

        // Typed in one go here, unlike the key-by-key typing in the phone test.
        run.type(R.id.fieldVerificationCode, LocalBackend.SIGN_IN_CODE)

        run.waitFor("the signed-in main screen") { run.find<View>(R.id.button_menu) != null }
        // One login: the right code, typed once.
        assertEquals(1, run.backend.requests["POST /code-login"])
    }

    @Test
    fun aDisabledAccountShowsTheAccountDisabledScreen() {
        // The customer is marked disabled before start, so the sign-in that follows meets a
        // disabled account.
        run.backend.customers["customer-1"]!!.disabledAt = ZonedDateTime.of(2026, 11, 2, 14, 30, 0, 0, ZoneOffset.UTC)
        run.start()
        findTheAppointment()
        run.tap("Sign in")
        run.tap(R.id.buttonContinueWithEmail)
        run.waitFor("the code to be sent") { run.texts().any { it.startsWith("We will send a code to") } }

        typeKeyByKey(LocalBackend.SIGN_IN_CODE)

        run.waitFor("the account-disabled screen") { run.texts().any { it.startsWith("Your account was disabled on Nov 2, 2026 at ") } }
        assertNull(run.find<View>(R.id.button_menu))
        // The screen top of each of the four texts, in the order they should stack.
        val tops = listOf("AS", "Alex Stone", "Restore my account", "Cancel").map { text -> IntArray(2).also { run.findText(text)!!.getLocationOnScreen(it) }[1] }
        // Sorting and removing duplicates gives back the same list only if the tops strictly
        // increase, e.g. [10, 40, 90, 130]. Two texts on one row, or texts out of order, fail.
        assertEquals("the avatar, the name, then the buttons, one under the other", tops.sorted().distinct(), tops)
        run.tap("Restore my account")
        // Gives Restore time to start the email and finish the activity.
        run.settle(1000)
        // Takes the intent that Restore started from Robolectric's queue of started activities.
        val email = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Restore Account: alex@example.com", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue("the app closes behind the email, as Restore finishes its chain", run.activity.isFinishing)
        // The disabled time is unchanged, so tapping Restore only starts an email and does not
        // re-enable the account at the backend.
        assertEquals("restoring is asked of support by email", ZonedDateTime.of(2026, 11, 2, 14, 30, 0, 0, ZoneOffset.UTC), run.backend.customers["customer-1"]!!.disabledAt)
    }
}
