/*
 * Drives the booking journey through AppRun, from shop, barber and service to the confirmation
 * screen and then the thank-you screen, and checks what run.backend stored in its appointments and
 * customers. Each test starts the app signed in or as a guest, then calls
 * chooseAHaircutAndAFreeTime before reaching the confirmation, either through openTheConfirmation
 * or the same taps inline. The tests cover editing and verifying the customer's phone, a guest's
 * contact form, promo codes applied, refused and swiped away, a chosen saved card, and a card
 * refused before a token lets it save. The last test also covers a booking refused because another
 * customer took its time in the meantime. Stripe.nextToken is static state that one test sets, so
 * close clears it.
 */
package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import android.view.View
import org.junit.After
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingConfirmationTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppRun.
     */
    private val run = AppRun()

    @After
    fun close() {
        // Stripe.nextToken is reached through the class, so it outlives the instance; clearing it
        // keeps a token set by one test from reaching the next.
        Stripe.nextToken = null
        run.close()
    }

    /**
     * Taps by shown text in a fixed order: shop, barber, service, then Choose time after 3000 ms
     * of settling. It returns the chosen time's label, which the cart shows in the form "... at
     * <time>".
     */
    private fun chooseAHaircutAndAFreeTime(): String {
        run.tap("Main Street Barbers")
        run.waitForText("Sam Lee")
        run.tap("Sam Lee")
        run.waitForText("Haircut")
        run.tap("Haircut")
        run.settle(3000)
        run.tap(R.id.buttonChooseTime)
        // The check holds once some text ends with "at <time>", the cart's form for the chosen
        // time.
        val time = run.chooseFirstFreeTime { time -> run.texts().any { it.endsWith("at $time") } }
        return time
    }

    private fun agreeToThePrompts() {
        run.waitForText("Cancellation policy")
        while (run.findText("I agree") != null || run.findText("Yes") != null) {
            run.tap(if (run.findText("I agree") != null) "I agree" else "Yes")
            run.settle(2000)
        }
    }

    private fun openTheConfirmation() {
        run.tap("Continue")
        run.tap("Go to payment")
        agreeToThePrompts()
        // An enabled Book button is what every caller takes as a ready confirmation.
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
    }

    @Test
    fun aSignedInCustomerBooksAndSeesTheAppointmentOnTheHome() {
        run.startSignedIn("customer-2")
        assertTrue(run.findText("Your last appointment") == null)
        val time = chooseAHaircutAndAFreeTime()
        openTheConfirmation()
        val texts = run.texts()
        // The slice from "Barber" through "Time" must hold exactly these five texts in this order,
        // so a row that is added or moved between them fails the check.
        assertEquals(listOf("Barber", "Sam Lee", "Haircut", "\$30", "Time"), texts.subList(texts.indexOf("Barber"), texts.indexOf("Time") + 1))
        assertTrue(texts.containsAll(listOf("Main Street Barbers", "Total", "Your information", "Alex Stone", "alex@example.com")))
        // Their card opens their information to edit; a new phone asks for its code on a sheet that a drag or Back closes.
        run.tap(R.id.cardBackground)
        run.type(R.id.firstNameInput, "Alexa")
        run.type(R.id.phoneInput, "2125550199")
        run.tap("Save")
        run.waitForText("Verify your phone number")
        // Reads the title's y in the window again on each call, so it compares positions before
        // and after a drag.
        fun codeTitleTop() = IntArray(2).also { run.findText("Verify your phone number")!!.getLocationInWindow(it) }[1]
        val top = codeTitleTop()
        val height = run.activity.window.decorView.height.toFloat()
        // A drag of 30% of the window height must leave the sheet where it was; the drag of 70%
        // below must close it.
        run.dragBy(run.findText("Verify your phone number")!!, height * 0.3f)
        assertEquals(top, codeTitleTop())
        run.dragBy(run.findText("Verify your phone number")!!, height * 0.7f)
        run.waitFor("the code sheet dragged closed") { run.findText("Verify your phone number") == null }
        run.tap("Save")
        run.waitForText("Verify your phone number")
        run.back()
        run.waitFor("the code sheet closed by Back") { run.findText("Verify your phone number") == null }
        run.tap("Save")
        // There is no confirm tap after the code, so typing the backend's sign-in code must by
        // itself finish the verification.
        run.type(R.id.verificationCode, localbackend.LocalBackend.SIGN_IN_CODE)
        run.waitForText("Alexa Stone")
        assertTrue(run.texts().contains("(212) 555-0199"))
        // The backend holds the phone as typed digits, while the screen shows the formatted "(212)
        // 555-0199".
        assertEquals(listOf("Alexa", "2125550199"), run.backend.customers.getValue("customer-2").let { listOf(it.firstName, it.phone) })

        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // single() also asserts that the booking made exactly one appointment.
        val appointment = run.backend.appointments.values.single()
        assertEquals("customer-2", appointment.customerId)
        assertEquals("barber-1", appointment.barberId)
        assertEquals(listOf("service-1"), appointment.serviceIds)
        assertTrue(run.texts().any { it.endsWith("at $time") })
        run.scrollTo(R.id.list, "Add to calendar")
        assertTrue(run.texts().containsAll(listOf("Tip", appointment.confirmationCode, "Add to calendar")))

        // Back ends the thank-you as its close does.
        run.back()
        run.waitFor("the thank-you screen closed") { run.findText("Appointment confirmed") == null }
        // Prints the home's texts to the test output, with newlines flattened, so a failed wait
        // below can be traced.
        println("HOME: " + run.texts().joinToString(" | ").replace("\n", " "))
        // The booking is still to come: the card names its day and time.
        val upcoming = "Upcoming: " + appointment.start.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)) + ", " + time.replace(" ", "").replace(":00", "").lowercase()
        run.waitForText(upcoming)
        assertTrue(run.texts().containsAll(listOf("Main Street Barbers", "with Sam L.")))
        assertTrue(run.findText("Your last appointment") == null)
    }

    @Test
    fun aGuestGivesTheirContactInformationAnInvalidEmailOnce() {
        run.start()
        chooseAHaircutAndAFreeTime()
        run.tap("Continue")
        run.tap("Go to payment")
        agreeToThePrompts()
        // A guest has no stored information, so the contact form shows instead of a customer card.
        run.waitFor("the contact form") { run.find<View>(R.id.firstNameInput) != null }
        run.type(R.id.firstNameInput, "Jo")
        run.type(R.id.lastNameInput, "Rivera")
        run.type(R.id.phoneInput, "2125550123")
        run.type(R.id.emailInput, "jo@example")
        run.settle()
        // The other three fields are filled, so the email "jo@example" alone must keep Book
        // disabled.
        assertFalse(run.find<View>(R.id.bookButton)!!.isEnabled)
        // A finger's drag down on the scrolled form brings it back past the first name to the booking above it.
        run.dragBy(run.find(R.id.list)!!, 150f)
        run.waitForText("Add a promo or gift card code")

        run.type(R.id.emailInput, "jo@example.com")
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        val customer = run.backend.customers.getValue(run.backend.appointments.values.single().customerId)
        // The guest's phone is stored with a "+1" prefix: "2125550123" becomes "+12125550123".
        assertEquals(listOf("Jo", "Rivera", "jo@example.com", "+12125550123"), listOf(customer.firstName, customer.lastName, customer.email, customer.phone))
    }

    /** Taps the view that shows [text] and waits for the alert [message]. */
    private fun tapAndWaitForAlert(text: String, message: String) {
        run.waitForText(text)
        // Walks up from the text's view to the first clickable view, which may be the view itself.
        // first throws if neither the view nor any of its parents is clickable.
        generateSequence(run.findText(text) as View) { it.parent as? View }.first { it.isClickable }.performClick()
        run.waitForAlert(message)
    }

    /**
     * Swipes the confirmation row that shows [text] to the left with the finger's own events, the looper stepped
     * between them, so the list's ItemTouchHelper takes the swipe.
     */
    private fun swipeLeft(text: String) {
        // Climbs to the row directly under the RecyclerView. The row's top and left are then in
        // the list's coordinates, which is what dispatchTouchEvent on the list expects.
        val row = generateSequence(run.findText(text) as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val list = row.parent as View
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val downTime = android.os.SystemClock.uptimeMillis()
        val y = row.top + row.height / 2f
        val startX = row.left + row.width * 0.9f
        fun send(action: Int, x: Float) {
            val event = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            // Advancing the main looper 16 ms after each event lets the list handle it before the
            // next one is sent.
            looper.idleFor(java.time.Duration.ofMillis(16))
        }
        send(android.view.MotionEvent.ACTION_DOWN, startX)
        // Ten moves of 1/8 of the row width each end 1.25 widths left of the start, at 0.9w −
        // 1.25w = −0.35w. The up event lands there too.
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, startX - row.width * step / 8f)
        send(android.view.MotionEvent.ACTION_UP, startX - row.width * 1.25f)
    }

    @Test
    fun aRefusedPromoCodeLeavesThePriceSAVE10TakesTenPercentOffAndSwipingItAwayGivesThePriceBackUntilItIsAppliedAgain() {
        localbackend.Bookings.customer(run.backend, "customer-2")
        localbackend.Bookings.card(run.backend, "customer-2", "card-1", "4242")
        run.startSignedIn("customer-2")
        chooseAHaircutAndAFreeTime()
        openTheConfirmation()
        run.tap("Add a promo or gift card code")
        run.type(R.id.codeInput, "NOPE")
        tapAndWaitForAlert("Apply", "This promo code is not valid")
        run.settle(2000)
        val refused = run.texts()
        // A refused code leaves $31 right after "Total" and adds no Promo row.
        assertEquals("\$31", refused[refused.indexOf("Total") + 1])
        assertFalse(refused.contains("Promo"))

        run.type(R.id.codeInput, "SAVE10")
        tapAndWaitForAlert("Apply", "Promo code applied")
        run.waitFor("the add-code row gone") { run.findText("Add a promo or gift card code") == null }
        val applied = run.texts()
        // SAVE10 shows "-$3" and brings the total from $31 to $28; the backend later stores this
        // as 300, the $3 in cents.
        assertEquals(listOf("Promo", "-\$3", "Total", "\$28"), applied.subList(applied.indexOf("Promo"), applied.indexOf("Total") + 2))

        swipeLeft("Promo")
        run.waitFor("the promo row gone") { run.findText("Promo") == null }
        // Removing the promo brings back the row for adding a code.
        run.waitForText("Add a promo or gift card code")
        val removed = run.texts()
        assertEquals("\$31", removed[removed.indexOf("Total") + 1])
        // Swiping the Total row must leave the price unchanged: only the promo row swipes away.
        swipeLeft("Total")
        run.settle(1000)
        assertEquals("\$31", run.texts().let { it[it.indexOf("Total") + 1] })

        run.tap("Add a promo or gift card code")
        run.type(R.id.codeInput, "SAVE10")
        tapAndWaitForAlert("Apply", "Promo code applied")
        run.waitForText("Promo")
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // A code applied again after the swipe still reaches the booking.
        assertEquals(300L, run.backend.appointments.values.single().promo)
    }

    @Test
    fun aSavedCardChosenOnTheConfirmationPaysTheBooking() {
        localbackend.Bookings.customer(run.backend, "customer-2")
        localbackend.Bookings.card(run.backend, "customer-2", "card-1", "4242")
        localbackend.Bookings.card(run.backend, "customer-2", "card-2", "1881")
        run.startSignedIn("customer-2")
        chooseAHaircutAndAFreeTime()
        openTheConfirmation()
        run.waitForText("•••• 1881")
        // Picks the second saved card instead of the first.
        run.tap("•••• 1881")
        run.settle(2000)
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // The booking records the card that was tapped, not the first card stored.
        assertEquals("card-2", run.backend.appointments.values.single().paymentCardId)
    }

    private fun typeCard(number: String) {
        val fields = run.visibleViews().filterIsInstance<android.widget.EditText>()
        // zip pairs the four values with the visible EditTexts in screen order. Extra fields stay
        // empty, and if there are fewer fields the extra values are dropped. setText fills each
        // field without key events.
        listOf(number, "12/30", "123", "10001").zip(fields).forEach { (text, field) -> field.setText(text) }
        run.settle(300)
    }

    /** The free time that the time screen lets its user pick other than [time] on [day], else on the strip's next working day, tapped once the cart shows it. */
    private fun chooseAnotherFreeTime(time: String, day: LocalDate): String {
        // The time screen shows times with a space before AM or PM, and only enabled ones count as
        // free.
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        fun freeTimes() = run.visibleViews().filterIsInstance<android.widget.TextView>().filter { it.isEnabled && freeTime.matches(it.text) }
        fun otherFreeTimes() = freeTimes().filter { it.text.toString() != time }
        run.waitFor("the free times of $day") { freeTimes().isNotEmpty() }
        // If the day has no other free time, taps the next day on the strip that is not a Sunday,
        // by its number. For example, from a Saturday the 14th it taps "16".
        if (otherFreeTimes().isEmpty()) run.tap(generateSequence(day.plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }.dayOfMonth.toString())
        run.waitFor("another free time") { otherFreeTimes().isNotEmpty() }
        val other = otherFreeTimes().first().text.toString()
        run.tap(other)
        // Returns only once the cart shows the new time, so the confirmation opens with it.
        run.waitFor("the time $other chosen") { run.texts().any { it.endsWith("at $other") } }
        return other
    }

    @Test
    fun aCardThatStripeDeclinesIsRefusedWithTheAppsMessageAndOneWithATokenPaysTheBookingAtAnotherTimeOnceItsTimeIsTaken() {
        run.startSignedIn("customer-2")
        val time = chooseAHaircutAndAFreeTime()
        openTheConfirmation()
        run.tap("Add payment method")
        run.waitForText("Card")
        typeCard("4000000000000002")
        // The refused card is not stored, and its number stays in the field, as the next two
        // checks assert.
        tapAndWaitForAlert("Save", "Something went wrong")
        run.settle(2000)
        assertTrue(run.backend.customers.getValue("customer-2").cards.isEmpty())
        assertTrue(run.texts().contains("4000000000000002"))

        // With a token queued, the same confirm tap saves the card, which then shows as "••••
        // visa".
        Stripe.nextToken = Token("tok_visa")
        run.tap(R.id.confirm)
        run.waitForText("•••• visa")
        assertEquals(1, run.backend.customers.getValue("customer-2").cards.size)
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }

        // Meanwhile another customer books that time: the booking is refused and the confirmation stays.
        val zone = ZoneId.of("America/New_York")
        fun shownDay(time: String): LocalDate {
            // Captures the day from the cart line, for example "Tue, Mar 5" from "Tue, Mar 5th at
            // 10:00 AM" with the suffix dropped. It then steps forward from today in the New York
            // zone to the first date that formats the same.
            val shown = Regex("(\\w+, \\w+ \\d+)\\w* at ").find(run.texts().first { it.endsWith(" at $time") })!!.groupValues[1]
            return generateSequence(LocalDate.now(zone)) { it.plusDays(1) }.first { it.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)) == shown }
        }
        val day = shownDay(time)
        val clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        localbackend.Bookings.customer(run.backend, "customer-9")
        // Puts another customer's appointment at the same start straight into the backend, so the
        // app only finds out when Book is tapped.
        localbackend.Bookings.appointment(run.backend, "appointment-9", "customer-9", LocalTime.parse(time, clock).atDate(day).atZone(zone))
        run.tap("Book")
        run.waitForText("This time is no longer available")
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }

        // Back from the confirmation to the times, another time, and the confirmation opens again.
        run.back()
        run.waitFor("the confirmation closed") { run.find<View>(R.id.bookButton) == null }
        val other = chooseAnotherFreeTime(time, day)
        // Taps Continue only when "Go to payment" is not already shown.
        if (run.findText("Go to payment") == null) run.tap("Continue")
        run.tap("Go to payment")
        run.waitFor("the Book button enabled") { run.find<View>(R.id.bookButton)?.isEnabled == true }
        // Reads the new day while the cart line is still on screen, before Book leaves it.
        val otherDay = shownDay(other)
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // appointment-9 is also stored, so the check filters for this customer.
        val booked = run.backend.appointments.values.single { it.customerId == "customer-2" }
        // Comparing instants makes the check independent of the zone that booked.start carries.
        assertEquals(LocalTime.parse(other, clock).atDate(otherDay).atZone(zone).toInstant(), booked.start.toInstant())
    }
}
