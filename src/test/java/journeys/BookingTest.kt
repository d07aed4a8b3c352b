/*
 * Robolectric tests that drive the booking journey through its screens, from a shop's barbers and
 * services to times, payment, agreement and confirmation. Each test taps texts and view ids
 * through AppRun and waits on what the screen shows. The local backend serves the app, and the
 * tests read it, seed it and change it while the screens are up. Private helpers hold the repeated
 * step sequences, and each helper expects the screen its predecessor left. Every day is picked in
 * New York time as the first non-Sunday after today.
 */
package journeys

import com.privovik.SquireDapper.R
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import android.os.SystemClock
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetBehavior
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import localbackend.Bookings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own AppRun, and close() after it
     * shuts that run down.
     */
    private val run = AppRun()

    @After
    fun close() = run.close()

    /**
     * Searches the fragment tree depth-first through every child fragment manager, so a fragment
     * nested inside another counts as well. It is true only if an instance of the class has a view
     * that is actually shown, not merely added.
     */
    private fun shown(screen: Class<out Fragment>, fragments: FragmentManager = run.activity.supportFragmentManager): Boolean =
        fragments.fragments.any { (screen.isInstance(it) && it.view?.isShown == true) || shown(screen, it.childFragmentManager) }

    /**
     * Needs the services step with at least one service chosen. It opens the times and taps the
     * day's number, then waits for that day's heading in US English, e.g. "Monday, March 3".
     */
    private fun chooseTheDay(day: LocalDate) {
        run.tap(R.id.buttonChooseTime)
        run.waitForText("Availability")
        run.tap(day.dayOfMonth.toString())
        run.waitForText(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)))
    }

    private fun agreeUntilBookIsEnabled() {
        run.waitForText("Cancellation policy")
        while (run.findText("I agree") != null || run.findText("Yes") != null) {
            run.tap(if (run.findText("I agree") != null) "I agree" else "Yes")
            run.settle(2000)
        }
        run.waitFor("the Book button enabled") { run.find<android.view.View>(R.id.bookButton)?.isEnabled == true }
    }

    /**
     * Leaves the app on the barbers list of the shop, after the first barber's name has loaded.
     */
    private fun openTheShopsBarbers() {
        run.start()
        run.tap("Main Street Barbers")
        run.waitForText("Choose a barber")
        run.waitForText("Sam Lee")
    }

    /**
     * On Sam Lee's services with Haircut and Beard trim chosen: taking off the first-chosen (its card's check) empties the
     * cart, and so does taking off a lone Haircut; Back and the toolbar's arrow step back to the barbers with the services
     * cleared. Ends as it began.
     */
    private fun leaveTheServicesAndComeBack() {
        // The check sits on the first-chosen service's card, and tapping it is expected to remove
        // both chosen services from the cart.
        run.tap(R.id.selected_service_checkmark_view)
        run.waitFor("the cart emptied") { run.findText("+ Beard trim") == null && run.findText("Choose a time") == null }
        run.tap("Haircut")
        run.waitForText("Choose a time")
        run.settle(3000)
        run.tap(R.id.selected_service_checkmark_view)
        run.waitFor("the cart emptied again") { run.findText("Choose a time") == null }
        // Runs the same round twice: once leaving with the system Back, once with the toolbar's
        // chevron. Each round chooses both services, leaves, reopens the barber and checks that
        // the cart came back empty.
        for (leave in listOf({ run.back() }, { run.tap(R.id.chevronButton) })) {
            run.tap("Haircut")
            run.settle(3000)
            run.tap("Beard trim")
            run.waitForText("+ Beard trim")
            leave()
            run.waitFor("the barbers again") { run.findText("Choose a barber") != null && run.findText("Beard trim") == null }
            run.tap("Sam Lee")
            run.waitForText("Beard trim")
            run.settle(3000)
            assertNull(run.findText("Choose a time"))
        }
        run.tap("Haircut")
        run.settle(3000)
        run.tap("Beard trim")
        run.waitForText("+ Beard trim")
    }

    @Test
    fun twoServicesAndAFreeTimeInTheCartContinueToTheConfirmation() {
        openTheShopsBarbers()
        // The X leaves the booking from its first step, and so does Back.
        run.tap(R.id.closeButton)
        run.waitFor("the booking closed by its X") { run.findText("Choose a barber") == null }
        run.tap("Main Street Barbers")
        run.waitForText("Sam Lee")
        run.back()
        run.waitFor("the booking closed by Back") { run.findText("Choose a barber") == null }
        run.tap("Main Street Barbers")
        run.waitForText("Sam Lee")
        run.tap("Sam Lee")
        run.waitForText("Beard trim")
        run.tap("Haircut")
        run.settle(3000)
        run.tap("Beard trim")
        run.waitForText("+ Beard trim")
        // Costs come straight from the backend, so the expected total follows whatever the seed
        // data holds.
        val haircut = run.backend.services.getValue("service-1").cost
        val beardTrim = run.backend.services.getValue("service-2").cost
        // The summed cost is divided by 100 before display, e.g. costs of 3000 and 1500 make the
        // test wait for "$45".
        run.waitForText("$" + (haircut + beardTrim) / 100)
        leaveTheServicesAndComeBack()

        run.tap(R.id.buttonChooseTime)
        run.waitForText("Availability")
        // The predicate confirms that a chosen time is accepted once some text on screen ends with
        // "at <time>".
        val time = run.chooseFirstFreeTime { time -> run.texts().any { it.endsWith("at $time") } }

        run.tap("Continue")
        run.waitForText("Go to payment")
        run.tap("Go to payment")
        run.waitForText("Cancellation policy")
        run.tap("I agree")
        // Only the confirmation fragment being shown is checked, not its texts.
        run.waitFor("the confirmation screen") { shown(BookingConfirmFragment::class.java) }
    }

    @Test
    fun anyProfessionalAtATimeBothBarbersAreFreeBooksTheFirstOfThem() {
        val zone = ZoneId.of("America/New_York")
        // Starts from tomorrow and skips a Sunday: if today is Saturday, the sequence passes
        // Sunday and yields Monday.
        val day = generateSequence(LocalDate.now(zone).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        run.startSignedIn("customer-9")
        run.tap("Main Street Barbers")
        run.tap("Any professional")
        run.waitForText("Beard trim")
        run.tap("Haircut")
        run.settle(3000)
        run.tap("Beard trim")
        run.waitForText("+ Beard trim")
        chooseTheDay(day)
        run.tap("2:00 PM")
        run.tap("Continue")
        run.tap("Go to payment")
        agreeUntilBookIsEnabled()
        run.tap("Book")
        run.waitForText("Appointment confirmed")
        // single() also asserts that exactly one appointment exists, so an extra or missing
        // booking fails here.
        val booked = run.backend.appointments.values.single()
        assertEquals("barber-1", booked.barberId)
        // The stored start must equal 14:00 of the chosen day in the New York zone, matching the
        // tapped "2:00 PM".
        assertEquals(day.atTime(14, 0).atZone(zone), booked.start)
    }

    @Test
    fun aTimeTakenMeanwhileShowsThePaymentFailedOnTheProcessingSheetThenAlertsWhy() {
        val zone = ZoneId.of("America/New_York")
        val day = generateSequence(LocalDate.now(zone).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        run.startSignedIn("customer-9")
        run.tap("Main Street Barbers")
        run.tap("Sam Lee")
        run.tap("Haircut")
        run.settle(3000)
        chooseTheDay(day)
        run.tap("2:00 PM")
        run.tap("Continue")
        run.tap("Go to payment")
        agreeUntilBookIsEnabled()
        // The time is taken by another customer only after the app has shown it free and the terms
        // are agreed, so the clash first appears when Book is pressed.
        Bookings.customer(run.backend, "customer-8")
        Bookings.appointment(run.backend, "appointment-8", "customer-8", day.atTime(14, 0).atZone(zone))
        run.tap("Book")
        run.waitFor("the processing sheet's status") { run.find<android.widget.TextView>(R.id.statusView)?.text?.isNotEmpty() == true }
        // The processing sheet reports the failure first; the alert with the reason is awaited
        // afterwards.
        assertEquals("The payment failed.", run.find<android.widget.TextView>(R.id.statusView)!!.text.toString())
        run.waitForAlert("This time is no longer available")
    }

    @Test
    fun aLockedBarberRefusesAWrongCodeAndOpensWithTheRightOne() {
        // Setting a passcode for barber-2 makes the app ask for it before showing that barber's
        // services.
        run.backend.barberPasscodes["barber-2"] = "2468"
        // Adds service-4 to service-6, which lengthens the services list for the cart check at the
        // end.
        listOf("Kids cut", "Beard oil treatment", "Head shave").forEachIndexed { i, name -> Bookings.service(run.backend, "service-${i + 4}", name, 2000, 30) }
        openTheShopsBarbers()
        run.tap("Ana Ortiz")
        run.waitForText("Enter the passcode to unlock this barber")
        run.type(R.id.codeInput, "1357")
        run.tap("Unlock")
        run.waitForText("Incorrect passcode")
        run.type(R.id.codeInput, "2468")
        run.tap("Unlock")
        run.waitForText("Beard trim")
        assertNull(run.findText("Unlock"))
        run.tap("Haircut")
        run.waitForText("Ana Ortiz")
        // One Back must reach the barbers, so the passcode screen is not left on the back stack.
        run.back()
        run.waitFor("the barbers after one Back") { run.findText("Choose a barber") != null && run.findText("Haircut") == null }
        // The second visit goes straight to the services, because the barber stays unlocked.
        run.tap("Ana Ortiz")
        run.tap("Haircut")
        run.waitForText("Ana Ortiz")
        theCartGoesDownForAServiceUnderIt()
    }

    /**
     * At 320×470 the cart covers the services' third row, and the list, whose services all fit, does not scroll: a finger's
     * swipe up the list, lifted while moving as the list would fling, puts the cart down, and Head shave, above it then, is chosen.
     */
    private fun theCartGoesDownForAServiceUnderIt() {
        // The cart is the one shown view whose coordinator layout behavior is the booking cart
        // bottom sheet behavior.
        val cart = run.shownViews().single { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BookingCartBottomSheetBehavior<*> }
        // Compares window y positions: the service row's bottom edge (top + height) must not pass
        // the cart's top.
        fun headShaveAboveTheCart() = run.findText("Head shave")!!.let { IntArray(2).also(it::getLocationInWindow)[1] + it.height } <= IntArray(2).also(cart::getLocationInWindow)[1]
        assertFalse(headShaveAboveTheCart())
        val list = run.find<RecyclerView>(R.id.list)!!
        // The swipe starts 150 px below the list's top edge.
        val from = IntArray(2).also(list::getLocationInWindow)[1] + 150f
        val down = SystemClock.uptimeMillis()
        // Step 0 presses, steps 1 to 20 each move 6 px up, and step 21 lifts at the last point.
        // That is 120 px in total, with the finger still moving just before it lifts.
        for (step in 0..21) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 21 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // The event goes to the root view, so ordinary dispatch decides which view receives
            // it; each event is recycled once sent.
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 80f, from - 6 * minOf(step, 20), 0).let { list.rootView.dispatchTouchEvent(it); it.recycle() }
            // Advances the main looper 16 ms per event, giving the gesture a time base from which
            // a fling velocity can be computed.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        run.waitFor("Head shave above the cart") { headShaveAboveTheCart() }
        run.tap("Head shave")
        run.waitForText("+ Head shave")
    }

    @Test
    fun anotherDayShowsItsFreeTimesWithoutTheBookedOne() {
        val zone = ZoneId.of("America/New_York")
        val day = generateSequence(LocalDate.now(zone).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        Bookings.customer(run.backend, "customer-9")
        // Books 10:00 on the chosen day, so that slot must vanish from the free times while its
        // neighbours stay.
        Bookings.appointment(run.backend, "appointment-9", "customer-9", day.atTime(10, 0).atZone(zone))
        openTheShopsBarbers()
        run.tap("Sam Lee")
        run.tap("Haircut")
        chooseTheDay(day)
        run.waitForText("10:30 AM")
        assertTrue(run.texts().containsAll(listOf("9:00 AM", "9:30 AM", "11:00 AM")))
        // The booked 10:00 must be absent, while 9:00, 9:30, 10:30 and 11:00 are shown.
        assertFalse(run.texts().contains("10:00 AM"))
        // Back on the times is a step back to the services.
        run.back()
        run.waitFor("the services again") { run.findText("Availability") == null && run.findText("Choose services") != null && run.findText("Beard trim") != null }
        // The cart keeps the service and comes back inside the window, and continues to the times.
        run.waitFor("the cart's Choose a time inside the window") {
            val chooseTime = run.findText("Choose a time")
            val place = IntArray(2).also { chooseTime?.getLocationInWindow(it) }
            // The cart counts as back only when its text is visible (alpha above zero) and its
            // bottom lies within the window's decor view height.
            chooseTime != null && chooseTime.alpha > 0f && place[1] + chooseTime.height <= run.activity.window.decorView.height
        }
        chooseTheDay(day)
        run.waitForText("10:30 AM")
        // The week strip's seventh cell opens the month, where a day after the strip's six is chosen.
        val week = run.find<android.view.View>(R.id.weekCalendar)!!
        // Among the clickable views inside the week strip, the rightmost on screen is the seventh
        // cell, the one that opens the month.
        run.visibleViews().filter { cell -> cell.isClickable && generateSequence(cell.parent as? android.view.View) { it.parent as? android.view.View }.any { it === week } }
            .maxBy { IntArray(2).also(it::getLocationInWindow)[0] }.performClick()
        run.waitForText(day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)))
        // The first non-Sunday from a week after the chosen day, which falls past the strip's six
        // days.
        val later = generateSequence(day.plusDays(7)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        run.tap(later.dayOfMonth.toString())
        run.waitForText(later.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)))
    }

    @Test
    fun aFullDayOffersTheShopsOtherBarberAndOtherDays() {
        val zone = ZoneId.of("America/New_York")
        val day = generateSequence(LocalDate.now(zone).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        Bookings.customer(run.backend, "customer-9")
        // Eighteen half-hour appointments starting at 9:00 fill 9:00 to 17:30, ending at 18:00, so
        // the barber has no free time that day.
        for (slot in 0 until 18) {
            Bookings.appointment(run.backend, "appointment-$slot", "customer-9", day.atTime(9, 0).plusMinutes(30L * slot).atZone(zone))
        }
        // Turns on the alternative day-or-time option through the override preferences; commit
        // writes synchronously before the app starts.
        run.application.getSharedPreferences("OverridableConfigProvider", Context.MODE_PRIVATE).edit()
            .putBoolean("isEnabled", true).putBoolean("AlternativeDayOrTimeInChooseATime", true).commit()
        openTheShopsBarbers()
        run.tap("Sam Lee")
        run.tap("Haircut")
        run.tap(R.id.buttonChooseTime)
        run.waitForText("Availability")
        run.tap(day.dayOfMonth.toString())
        // This heading uses the short month pattern "MMM", unlike the "MMMM" used on the times
        // screen.
        run.waitForText("Other barbers available on " + day.format(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US)))
        run.waitForText("Other days with this barber")
        // The next non-Sunday after the full day, shown by its weekday name among the other days.
        val nextDay = generateSequence(day.plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }
        run.waitForText(nextDay.format(DateTimeFormatter.ofPattern("EEEE", Locale.US)))
        run.tap("Ana Ortiz")
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        // Switching barbers counts as done once the times screen names the new barber, shows at
        // least one time matching the h:mm AM/PM pattern, and no longer shows the first barber.
        run.waitFor("Ana Ortiz's free times") { run.texts().let { it.containsAll(listOf("Availability", "Ana Ortiz")) && it.any(freeTime::matches) && "Sam Lee" !in it } }
    }

    @Test
    fun aBarbersInstagramInfoShowsTheirPhotosAndOpensTheirAccount() {
        run.backend.barberInstagramNames["barber-1"] = "samlee.cuts"
        // Both photo URLs point at the local backend, so the images load from it.
        run.backend.barberInstagramPhotos["barber-1"] = listOf(run.backend.baseUrl() + "instagram/1.jpg", run.backend.baseUrl() + "instagram/2.jpg")
        openTheShopsBarbers()
        run.tap(R.id.barberInfo)
        run.waitForText("See more on Instagram")
        val photos = run.find<RecyclerView>(R.id.listView)!!
        assertEquals(2, photos.adapter!!.itemCount)
        // Counts image views whose third ancestor is the photo list and that have a nonzero size,
        // i.e. photos actually laid out.
        run.waitFor("both photos shown") { run.visibleViews().count { it.id == R.id.image && it.parent?.parent?.parent == photos && it.width > 0 && it.height > 0 } == 2 }
        run.tap("See more on Instagram")
        // The tap must start a VIEW of the Instagram account link built from the name set above.
        assertEquals("https://instagram.com/_u/samlee.cuts", Shadows.shadowOf(run.activity).nextStartedActivity.data.toString())
        run.tap(R.id.closeView)
        run.waitFor("the sheet closed") { run.findText("See more on Instagram") == null }
        run.back()
        run.waitFor("the barbers left") { run.findText("Choose a barber") == null }
    }
}
