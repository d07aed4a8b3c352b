/*
 * Searches shops from the main screen and checks the results against the backend's shops: a hit
 * leads to that shop's barbers, and a miss shows an empty list that Back leaves. Realm's static
 * STORES map is cleared before and after each test, so no saved data crosses tests. Helper methods
 * collect the shown texts inside a container by a depth-first walk, and tap a text by clicking its
 * nearest clickable ancestor.
 */
package journeys

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import io.realm.Realm
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
class SearchShopsTest {

    private val run = AppRun()

    /** The Realm stand-in keeps its objects for the whole JVM: each test starts as a fresh install. */
    @Before
    fun freshInstall() = (Realm::class.java.getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @After
    fun close() {
        run.close()
        // Clearing again after close leaves no stores behind for the next class.
        freshInstall()
    }

    @Test
    fun aShopFoundBySearchIsBookedThere() {
        openSearchFromTheMainScreen()
        val shop = run.backend.shops.getValue("shop-2")
        run.type(R.id.suggestionsSearch, "harbor")
        // Waits for the search to return the shop's name inside the suggestions list.
        run.waitFor("a hit") { textsIn(R.id.suggestionsList).contains(shop.name) }
        tapIn(run.find(R.id.suggestionsList)!!, shop.name)

        run.waitFor("the search to close") { run.find<View>(R.id.suggestionsSearch) == null }
        // The search container's parent is taken as the location list, where the chosen shop
        // should appear.
        val chooseLocationList = run.find<View>(R.id.searchContainer)!!.parent as View
        run.waitFor("the chosen shop") { textsIn(chooseLocationList).contains(shop.name) }
        // The list holds the chosen shop but not shop-1, so the search choice has filtered it.
        assertFalse(textsIn(chooseLocationList).contains(run.backend.shops.getValue("shop-1").name))
        tapIn(chooseLocationList, shop.name)

        run.waitForText("Choose a barber")
        // single() requires exactly one barber at the chosen shop; that barber's full name is
        // awaited next.
        val barber = run.backend.barbers.values.single { it.shopId == shop.id }
        run.waitForText("${barber.firstName} ${barber.lastName}")
    }

    @Test
    fun aSearchWithNoHitsSaysSoAndBackLeavesIt() {
        openSearchFromTheMainScreen()
        run.type(R.id.suggestionsSearch, "zzz")
        run.waitForText("No results found")
        // The suggestions list shows no texts when nothing matches.
        assertEquals(emptyList<String>(), textsIn(R.id.suggestionsList))

        run.back()
        run.waitFor("the main screen") { run.find<View>(R.id.suggestionsSearch) == null }
        assertTrue(run.texts().containsAll(listOf("Main Street Barbers", "Harbor Cuts", "Search")))
    }

    private fun openSearchFromTheMainScreen() {
        // Adds shop-3 to shop-5 before start, so the app loads them along with the seeded shops.
        for (number in 3..5) run.backend.shops["shop-$number"] = LocalBackend.Shop("shop-$number", "Shop $number", "brand-1", 0)
        run.start()
        run.waitForText("Main Street Barbers")
        run.tap(R.id.locationsSearch)
        run.waitFor("the search field") { run.find<View>(R.id.suggestionsSearch) != null }
    }

    /**
     * Returns an empty list when the container is not on screen.
     */
    private fun textsIn(containerId: Int): List<String> = run.find<View>(containerId)?.let { textsIn(it) } ?: emptyList()

    /**
     * Keeps only shown, non-blank TextView texts, in depth-first order.
     */
    private fun textsIn(container: View): List<String> = descendants(container).filterIsInstance<TextView>().filter { it.isShown }
        .map { it.text.toString() }.filter { it.isNotBlank() }

    private fun tapIn(container: View, text: String) {
        // Takes the last matching TextView in depth-first order, then walks up to a clickable
        // ancestor; view!! fails if none is clickable.
        var view: View? = descendants(container).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        run.settle()
    }

    /**
     * Pre-order: the view itself first, then each child's subtree from index 0.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()
}
