/*
 * Checks that BarberListAdapter shows a new availability text when a later list keeps the same
 * barber ids and changes only that text. The RecyclerView sits in a real activity with a themed
 * context. The test drains the main looper, then measures and lays out the list at a fixed size
 * before reading the rows.
 */
package app.renlavo

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.barber.cell.BarberCellView
import com.privovik.SquireDapper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarberListAdapterTest {

    private fun barber(id: String, availability: String) =
        BarberItem.Barber(id, "Sam", "Lee", "Sam Lee", "Sam L.", "SL", null, null, availability, false, null)

    @Test
    fun aBarbersRowsFollowTheirNewAvailability() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Cells are inflated in the app's main theme rather than the bare activity theme.
        val context = ContextThemeWrapper(activity, R.style.MainTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        activity.setContentView(list)
        // Both callbacks do nothing; the test only reads what the rows show.
        val adapter = BarberListAdapter({}, { _, _ -> })
        list.adapter = adapter
        fun shownAvailability(): List<String> {
            // Twenty rounds of idling the main looper with short real sleeps give work posted back
            // from other threads time to reach the main thread before the list is read.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            // An explicit measure and layout at 1080 by 1920 makes the children reflect the latest
            // submitted list at the moment they are read.
            list.layout(0, 0, 1080, 1920)
            // The cast assumes every child is a BarberCellView. Texts come back in child order,
            // top to bottom.
            return (0 until list.childCount).map { (list.getChildAt(it) as BarberCellView).availabilityText.text.toString() }
        }
        adapter.submitList(listOf(barber("barber-1", "Available today"), barber("barber-2", "Available today")))
        assertEquals(listOf("Available today", "Available today"), shownAvailability())
        // Same ids as the first list, with only the first availability changed, so this covers an
        // update to an existing row rather than an insert.
        adapter.submitList(listOf(barber("barber-1", "Available from Mar 10"), barber("barber-2", "Available today")))
        assertEquals(listOf("Available from Mar 10", "Available today"), shownAvailability())
    }
}
