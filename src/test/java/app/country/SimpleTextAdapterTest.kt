/*
 * Checks that a SelectItemWidget given a longer list after a one-item list shows only the new
 * first row, All, and not Haircuts. shownRows drains the main looper, forces a measure and a
 * layout at 1080 by 1920, then reads the text of each child row.
 */
package app.country

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.privovik.SquireDapper.R
import com.privovik.squireui.widgets.SelectItemWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimpleTextAdapterTest {

    @Test
    fun aCollapsedListTakesNewItemsAheadOfItsFirstRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = SelectItemWidget(ContextThemeWrapper(activity, R.style.MainTheme))
        activity.setContentView(widget)
        fun shownRows(): List<String> {
            // Twenty rounds of idling with short sleeps give posted and delayed work a chance to
            // run before the widget is measured.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            widget.layout(0, 0, 1080, 1920)
            // Each child's row text is found through an id from the Stripe library's R class, so
            // the row layout must use that id.
            return (0 until widget.childCount).map { (widget.getChildAt(it).findViewById<TextView>(com.stripe.android.R.id.text)).text.toString() }
        }
        widget.setItems(listOf(SimpleTextItem("Haircuts")))
        assertEquals(listOf("Haircuts"), shownRows())
        widget.setItems(listOf(SimpleTextItem("All"), SimpleTextItem("Beard"), SimpleTextItem("Haircuts")))
        // Only one row is laid out after the update, and it is the new list's first item.
        assertEquals(listOf("All"), shownRows())
    }
}
