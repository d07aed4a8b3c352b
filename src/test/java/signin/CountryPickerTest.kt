/*
 * Tests the country picker widget: typing into its search field filters the list, and tapping a
 * row reports that country to the selection listener. The default locale is fixed to US so that
 * country names match the English text being asserted. search() waits up to five seconds for the
 * item count to change while running the main looper, then measures and lays out the widget so
 * that rows exist as views.
 */
package signin

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.country.CountryItem
import com.privovik.SquireDapper.R
import com.privovik.squireui.widgets.SelectCountryWidget
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryPickerTest {

    private val picked = mutableListOf<CountryItem>()
    private val widget = SelectCountryWidget(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme)).apply {
        setSelectedListener(object : SelectCountryWidget.CountrySelectedListener {
            override fun onCountrySelected(country: CountryItem) {
                picked += country
            }
        })
    }

    init {
        Locale.setDefault(Locale.US)
    }

    private fun search(text: String) {
        val before = widget.list.adapter!!.itemCount
        widget.search.setText(text)
        val deadline = System.currentTimeMillis() + 5_000
        // The loop waits for the item count to change, so a search whose result count equals the
        // previous count returns only after the full five seconds.
        while (widget.list.adapter!!.itemCount == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // A RecyclerView creates row views only during layout, so without this
        // findViewHolderForAdapterPosition would return null.
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aSearchedCountryIsShownWithItsCodeAndPicked() {
        search("franc")

        assertEquals(1, widget.list.adapter!!.itemCount)
        val row = widget.list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("France (+33)", row.findViewById<TextView>(R.id.text).text.toString())
        row.performClick()
        assertEquals("FR", picked.single().countryIsoCode)
    }

    @Test
    fun aSearchThatMatchesNoCountryShowsNoRows() {
        search("atlantis")

        assertEquals(0, widget.list.adapter!!.itemCount)
        assertEquals(emptyList<CountryItem>(), picked)
    }
}
