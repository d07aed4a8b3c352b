/*
 * Walks the drawer's payment cards screen against cust-1 and its two seeded cards: marking a
 * default, a failed and then a successful add, and a swipe that deletes a card. The default card
 * is read from each row's ring drawable, and the backend's cards list is polled until it changes.
 * Stripe.nextToken is a static set by the test to let a save succeed, and it is cleared in close()
 * so it does not carry over to other tests.
 */
package journeys

import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The saved cards, from the drawer's payment cards: the list, choosing one, adding one through the Stripe stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedCardsTest {
    private val run = AppRun()

    @After
    fun close() {
        // Clears the static token before closing so a later test starts without one.
        Stripe.nextToken = null
        run.close()
    }

    /**
     * Fills the visible EditTexts in screen order with number, expiry, CVC and postal code; zip
     * stops at the shorter of the two lists.
     */
    private fun typeCard(number: String) {
        val fields = run.visibleViews().filterIsInstance<android.widget.EditText>()
        listOf(number, "12/30", "123", "10001").zip(fields).forEach { (text, field) -> field.setText(text) }
        // Settling lets the card form react to the typed text before the next step.
        run.settle(300)
    }

    /** Drags the row that shows [text] toward the start, as a finger does, past half its width. */
    private fun swipeAway(text: String) {
        run.waitForText(text)
        // Walks up from the text to its first clickable ancestor, taken as the row.
        val row = generateSequence(run.findText(text) as android.view.View) { it.parent as? android.view.View }.first { it.isClickable }
        // Events go to the row's parent list, which sees the whole drag as it would from a finger.
        val list = row.parent as android.view.ViewGroup
        val y = row.top + row.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, row.right - 10f, 0)
        for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, row.right - 10f - step * row.width / 10f, step * 16L)
        touch(android.view.MotionEvent.ACTION_UP, row.left - 10f - row.width / 10f, 176)
        run.settle()
    }

    /**
     * getValue throws if cust-1 was not seeded on the backend.
     */
    private fun cards() = run.backend.customers.getValue("cust-1").cards

    /** Whether the row that shows [text] wears the default card's ring. */
    private fun marked(text: String): Boolean {
        val row = generateSequence(run.findText(text) as android.view.View) { it.parent as? android.view.View }.first { it.isClickable }
        val ring = row.findViewById<android.widget.ImageView>(R.id.paymentSelection).drawable
        // Compares the resource the ring drawable was created from with the selected-ring
        // drawable.
        return org.robolectric.Shadows.shadowOf(ring).createdFromResId == R.drawable.ic_selection_ring_selected
    }

    @Test
    fun theSavedCardsAreListedChosenAndAdded() {
        localbackend.Bookings.customer(run.backend, "cust-1")
        localbackend.Bookings.card(run.backend, "cust-1", "card-1", "4242")
        localbackend.Bookings.card(run.backend, "cust-1", "card-2", "1881")
        run.startSignedIn("cust-1")

        run.tap(R.id.button_menu)
        run.screenshot("drawer")
        run.tap("Payment cards")
        run.waitForText("•••• 4242")
        run.waitFor("card-1 marked as the default") { marked("•••• 4242") && !marked("•••• 1881") }

        run.tap("•••• 1881")
        // Index 1 is card-2 because the cards were seeded in that order.
        run.waitFor("card-2 as the default") { cards()[1].get("isDefault").asBoolean }
        run.waitFor("card-2 marked after the reload") { marked("•••• 1881") && !marked("•••• 4242") }
        run.settle()
        assertEquals(true, marked("•••• 1881"))

        run.tap("Add payment method")
        run.waitForText("Add a card")
        typeCard("4000000000000002")
        // The number fits its field, on one line.
        val number = run.visibleViews().filterIsInstance<android.widget.EditText>().first()
        assertEquals(1, number.lineCount)
        // The measured text width must fit inside the field's width minus its left and right
        // padding.
        assertTrue(number.paint.measureText(number.text.toString()) <= number.width - number.totalPaddingLeft - number.totalPaddingRight)
        run.tap("Save card")
        // With no token set, saving fails with an error and adds no card, so two remain.
        run.waitForText("Something went wrong")
        assertEquals(2, cards().size)

        // Setting a token before the second save lets it succeed, bringing the count to three.
        Stripe.nextToken = Token("tok_visa")
        run.tap("Save card")
        run.waitFor("the new card on the backend") { cards().size == 3 }

        run.waitFor("the card entry closed") { run.findText("Add a card") == null }
        // Swiping card-1's row away must remove that card from the backend.
        swipeAway("•••• 4242")
        run.waitFor("card-1 gone from the backend") { cards().none { it.get("id").asString == "card-1" } }
    }
}
