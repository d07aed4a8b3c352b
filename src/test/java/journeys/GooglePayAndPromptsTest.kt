/*
 * Robolectric journeys for a signed-in customer, from choosing a service and time to the
 * confirmation screen. There the agreement, age and contact-consent prompts are answered and the
 * booking is paid with Google Pay. Google Pay is turned on through shared-preference flags.
 * PaymentsClient.nextPaymentData is the answer the payment sheet gives back. It is set once before
 * start so Google Pay reads as ready, and then replaced with each test's own answer. The
 * small-screen test scrolls lists until their targets clear the bottom cart sheet, and only then
 * taps them.
 */
package journeys

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Booking's confirmation paid with Google Pay, and the agreement and consent prompts before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GooglePayAndPromptsTest {

    private val run = AppRun()

    @After
    fun close() {
        // nextPaymentData is held on the class rather than on the run, so it is set back to null
        // for the next test.
        PaymentsClient.nextPaymentData = null
        // commit writes the cleared flags synchronously, before the run closes.
        run.application.getSharedPreferences("OverridableConfigProvider", Context.MODE_PRIVATE).edit().clear().commit()
        run.close()
    }

    /**
     * Shop, barber, Haircut, the first free time, then into payment. It ends where the prompts
     * open.
     */
    private fun chooseAHaircutAndAFreeTime() {
        run.tap("Main Street Barbers")
        run.waitForText("Sam Lee")
        run.tap("Sam Lee")
        run.waitForText("Haircut")
        run.tap("Haircut")
        // Lets the chosen service settle before the time picker opens.
        run.settle(3000)
        run.tap(R.id.buttonChooseTime)
        // chooseFirstFreeTime stops once Continue appears, meaning a time has been taken.
        run.chooseFirstFreeTime { run.findText("Continue") != null }
        run.tap("Continue")
        run.tap("Go to payment")
    }

    /** The top of the booking cart's sheet on the screen. */
    private fun cartTop(): Int = run.shownViews()
        .single { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BookingCartBottomSheetBehavior<*> }
        .let { sheet -> IntArray(2).also { sheet.getLocationOnScreen(it) }[1] }

    /** Scrolls the list [id] to its end, as its user reads on past the cart, and taps [text] once it shows above the cart. */
    private fun tapAboveTheCart(id: Int, text: String) {
        val list = run.find<RecyclerView>(id)!!
        // Scrolls half the list's height at a time until the end; for example, a 400-pixel list
        // moves 200 pixels per step, with a settle between steps.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            run.settle(100)
        }
        // Looked up after scrolling, so this is the row now on screen.
        val view = run.findText(text)!!
        // The screen bottom is the top plus the height. It must not pass the cart's top, or the
        // tap would land on the cart.
        val bottom = IntArray(2).also { view.getLocationOnScreen(it) }[1] + view.height
        assertTrue("\"$text\" ends at $bottom, under the cart at ${cartTop()}", bottom <= cartTop())
        run.tap(text)
    }

    /** On a 320×470 screen: Haircut, then the shop's last service and the day's last free time, each under the cart until the list is scrolled. */
    private fun chooseTheLastServiceAndTheLastTimeOnASmallScreen(): String {
        run.tap("Main Street Barbers")
        run.tap("Sam Lee")
        // The extra service added by the test is listed last.
        run.waitForText("Eyebrow tidy")
        run.tap("Haircut")
        run.settle(3000)
        // Haircut is already chosen, so the second service joins it and appears in the cart with a
        // plus sign.
        tapAboveTheCart(R.id.list, "Eyebrow tidy")
        run.waitForText("+ Eyebrow tidy")
        run.tap(R.id.buttonChooseTime)
        // Matches times such as 9:30 AM. Only enabled views count, so times that are already taken
        // are skipped.
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        fun freeTimes() = run.shownViews().filterIsInstance<TextView>().filter { it.isEnabled && freeTime.matches(it.text) }
        run.waitFor("a free time") { freeTimes().isNotEmpty() }
        // The last enabled time shown is the day's latest free time; for example, of 4:30 PM and
        // 5:00 PM it takes 5:00 PM.
        val time = freeTimes().last().text.toString()
        tapAboveTheCart(R.id.timesContent, time)
        run.waitFor("the time $time chosen") { run.findText("Continue") != null }
        run.tap("Continue")
        run.tap("Go to payment")
        // Returned so the test can compare the booked start with it.
        return time
    }

    /**
     * Payment data in Google Pay's JSON shape: the payer's email, billing details, and a token
     * whose JSON is nested inside a string. Passing an empty email leaves the payer's email blank.
     */
    private fun googlePayAnswer(email: String) = PaymentData.fromJson(
        """{"email":"$email","paymentMethodData":{"info":{"billingAddress":{"name":"Alex Stone","phoneNumber":"+12125550199"}},""" +
            """"tokenizationData":{"token":"{\"id\":\"tok_gpay\"}"}}}"""
    )

    /** Google Pay on (the debug panel's feature switch, as it stores it) and ready on the device: the stand-in answers [answer]. */
    private fun openTheConfirmationAndChooseGooglePay(answer: PaymentData?, choose: () -> Unit = ::chooseAHaircutAndAFreeTime) {
        // Both the overall switch and the GooglePay flag must be true.
        run.application.getSharedPreferences("OverridableConfigProvider", Context.MODE_PRIVATE).edit()
            .putBoolean("isEnabled", true).putBoolean("GooglePay", true).commit()
        // Any answer set before start lets Google Pay read as ready, so its option is offered. The
        // test's own answer replaces it once Book is enabled.
        PaymentsClient.nextPaymentData = googlePayAnswer("alex@example.com")
        run.startSignedIn("customer-2")
        choose()
        run.waitForText("Cancellation policy")
        run.tap("I agree")
        run.tap("Google Pay")
        // Book becomes usable only after the policy is agreed and Google Pay is picked.
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
        // From here on, the sheet gives back this answer; null stands for a sheet closed without
        // paying.
        PaymentsClient.nextPaymentData = answer
    }

    @Test
    fun googlePayPaysAndConfirmsTheBookingOfTheLastServiceAndTimeOnASmallScreen() {
        // At 320 by 470 dp, the last service and the last time sit under the cart sheet until the
        // list is scrolled.
        RuntimeEnvironment.setQualifiers("w320dp-h470dp")
        localbackend.Bookings.service(run.backend, "service-4", "Eyebrow tidy", 1000, 30)
        // Filled in by the lambda, because the choose parameter returns Unit.
        var time = ""
        openTheConfirmationAndChooseGooglePay(googlePayAnswer("alex@example.com")) { time = chooseTheLastServiceAndTheLastTimeOnASmallScreen() }
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // single fails unless the payment led to exactly one booking.
        val appointment = run.backend.appointments.values.single()
        assertEquals("customer-2", appointment.customerId)
        assertEquals(listOf("service-1", "service-4"), appointment.serviceIds)
        // The booked start, formatted the way the picker shows times, must equal the time that was
        // tapped, e.g. 5:00 PM.
        assertEquals(time, appointment.start.format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)))
        // The code may lie below the visible part of the confirmation list, so the list is
        // scrolled to it first.
        run.scrollTo(R.id.list, appointment.confirmationCode)
        assertTrue(run.texts().contains(appointment.confirmationCode))
        // The id nested in the token's JSON string reaches the backend.
        assertEquals("tok_gpay", appointment.googlePayToken)
    }

    @Test
    fun aGooglePaySheetClosedUnpaidLeavesTheConfirmation() {
        openTheConfirmationAndChooseGooglePay(null)
        run.tap("Book")
        run.settle(3000)
        // The confirmation screen stays, with Book usable again and nothing booked.
        assertTrue(run.texts().containsAll(listOf("Google Pay", "Book")))
        assertTrue(run.find<View>(R.id.bookButton)!!.isEnabled)
        assertTrue(run.backend.appointments.isEmpty())
    }

    @Test
    fun aGooglePayAnswerWithoutThePayersEmailIsRefusedWithAnError() {
        openTheConfirmationAndChooseGooglePay(googlePayAnswer(""))
        run.find<View>(R.id.bookButton)!!.performClick()
        // The answer without the payer's email is refused with an alert, before any booking is
        // made.
        run.waitForAlert("Something went wrong")
        run.settle(3000)
        assertTrue(run.texts().containsAll(listOf("Google Pay", "Book")))
        assertTrue(run.backend.appointments.isEmpty())
    }

    @Test
    fun anAdultsOnlyShopAsksTheAgeThePolicyAndConsentThenBooks() {
        // These two flags add the age prompt and the two consent prompts ahead of payment.
        run.backend.shops.getValue("shop-1").let { it.adultsOnly = true; it.asksPromotionalConsent = true }
        run.startSignedIn("customer-2")
        chooseAHaircutAndAFreeTime()
        run.waitForText("Minimum age: 21")
        assertTrue(run.texts().contains("You must be at least 21 years old to book this appointment."))
        run.tap("I agree")
        run.waitForText("Cancellation policy")
        run.tap("I agree")
        run.waitForText("Let Main Street Barbers reach you by text message about your appointments and offers.")
        assertTrue(run.texts().contains("Keep in touch with Main Street Barbers"))
        // Yes to texts and Skip for email give phone true and email false in the saved consent.
        run.tap("Yes")
        run.waitForText("Let Main Street Barbers reach you by email about your appointments and offers.")
        run.tap("Skip")
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // Consent may be saved after the confirmation shows, so the test waits for it.
        run.waitFor("the consent answers on the stand-in") { run.backend.consents.getValue("customer-2/shop-1").has("promotional") }
        val consent = run.backend.consents.getValue("customer-2/shop-1")
        assertEquals("""{"email":false,"phone":true}""", consent.get("promotional").toString())
        // After these answers, neither consent prompt is to be shown again.
        assertEquals("""{"email":false,"phone":false}""", consent.getAsJsonObject("showPrompt").get("promotional").toString())
    }

    @Test
    fun closingThePromptsStaysInTheCartUntilTheyAreAgreed() {
        run.startSignedIn("customer-2")
        chooseAHaircutAndAFreeTime()
        run.waitForText("Cancellation policy")
        // Closes the prompts without agreeing to them.
        run.tap(R.id.closeView)
        run.waitFor("the prompts closed") { run.findText("Cancellation policy") == null }
        run.settle(2000)
        assertTrue(run.texts().contains("Go to payment"))
        // There is no Book button, so closing the prompts left the customer in the cart.
        assertTrue(run.find<View>(R.id.bookButton) == null)

        run.tap("Go to payment")
        run.waitForText("Cancellation policy")
        run.tap("I agree")
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
        // Each Back then steps back one screen: the prompts left no entry behind.
        for (screen in listOf("Go to payment", "Continue", "Choose services", "Choose a barber")) {
            run.back()
            run.waitForText(screen)
        }
    }
}
