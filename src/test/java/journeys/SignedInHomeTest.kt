package journeys

import android.content.Context
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInHomeTest {

    private val run = AppRun()

    @Before
    fun aCustomerWhoBookedTwice() {
        Bookings.customer(run.backend, "customer-1")
        Bookings.appointment(run.backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(2))
        Bookings.appointment(run.backend, "appointment-2", "customer-1", ZonedDateTime.now().plusDays(5))
        // A booking's confirmation leaves its code where the next start reads it.
        run.application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("reservationCode", "C-appointment-1").commit()
        run.startSignedIn("customer-1")
    }

    @After
    fun close() = run.close()

    @Test
    fun theHomeShowsTheCustomersAppointmentsWithViewMore() {
        run.waitForText("View more")
        assertTrue(run.texts().containsAll(listOf("Main Street Barbers", "with Sam L.", "Book")))
        assertEquals(1, run.backend.requests["GET /brand/squire/appointment/confirmation/C-appointment-1"])
    }

    @Test
    fun theLastAppointmentsButtonOpensItsDetails() {
        run.tap("View more")
        run.waitForText("C-appointment-1")
    }

    @Test
    fun theDrawersAppointmentsListOpensAnAppointmentsDetails() {
        run.waitForText("View more")
        run.tap(R.id.button_menu)
        // The drawer slides in as frames are drawn.
        run.screenshot("drawer")
        listOf("Appointments", "Payment cards", "Privacy policy", "Support", "Terms of service", "View profile", "Log out", "Hi, Alex")
            .forEach { run.waitForText(it) }
        run.tap("Appointments")
        run.waitFor("both appointments") { run.texts().count { it == "Haircut with Sam L." } == 2 }
        run.tap("Haircut with Sam L.")
        run.waitForText("C-appointment-2")
        assertTrue(run.texts().containsAll(listOf("Sam Lee", "Haircut")))
    }

    @Test
    fun theDrawerOpensTheProfile() {
        run.waitForText("View more")
        run.tap(R.id.button_menu)
        // The drawer slides in as frames are drawn.
        run.screenshot("drawer")
        run.tap("View profile")
        run.waitForText("alex@example.com")
        assertTrue(run.texts().containsAll(listOf("Alex", "Stone", "555-0100")))
    }
}
