/*
 * Robolectric tests of booking's choose-location step: the map and its marker, a shop's about page
 * with its photos, a short link that opens a shop's web page, and the state rebuilt for a
 * restarted screen. chooseLocationOf seeds extra shops and reaches the step through the main
 * screen's search, as a user would. Small view helpers walk the view tree to find markers, texts
 * and clickable ancestors, and fingerTap and photosSeenWhileScrolling stand in for touch input.
 * Realm's static store is cleared before and after each test, and the default ProxySelector is put
 * back after each test.
 */
package journeys

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.chooselocation2.BookingChooseLocationFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.CreatorImpl
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.android.main.MainActivity
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.InitialStateProvider
import io.realm.Realm
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Booking's choose-location step: the map, a shop's about page, and a short link to a shop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChooseLocationTest {

    private val run = AppRun()
    /**
     * Saved at construction so that close() can restore it after a test replaces it.
     */
    private val defaultProxySelector = ProxySelector.getDefault()

    /** The Realm stand-in keeps its objects for the whole JVM: each test starts as a fresh install. */
    @Before
    fun freshInstall() {
        (Realm::class.java.getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Installs the maps creator so MapView can be built inside Robolectric.
        CreatorImpl.install()
    }

    @After
    fun close() {
        // Restored before the run closes, so later tests use the JVM's normal proxy choice again.
        ProxySelector.setDefault(defaultProxySelector)
        run.close()
        (Realm::class.java.getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun theMapShowsTheShopAndItsMarkerBooksThere() {
        // Enables the map search feature through the override preferences before the app starts.
        run.application.getSharedPreferences("OverridableConfigProvider", Context.MODE_PRIVATE).edit()
            .putBoolean("isEnabled", true).putBoolean("MapSearch", true).commit()
        val shop = chooseLocationOf("shop-2")

        run.waitFor("the map's marker") { markers().isNotEmpty() }
        run.waitForText("New York")
        // The small map's marker opens the full-screen map, as a tap on the map does.
        markers().single().performClick()
        run.settle(3000)
        run.waitFor("the full-screen map") { run.find<View>(R.id.expandedCloseButton) != null }
        markers().single().performClick()
        run.settle()
        run.waitForText("Book at ${shop.name}")
        // Book's visible rect must be as tall as the view, i.e. the sheet shows the button in full
        // before the finger tap below lands on it.
        val book = android.graphics.Rect().also { run.findText("Book at ${shop.name}")!!.getGlobalVisibleRect(it) }
        assertEquals(run.findText("Book at ${shop.name}")!!.height, book.height())
        // A finger on Book's far end, where the map's my-location button sits below the sheet.
        fingerTap(book.right - 8f, book.bottom - 8f)

        run.waitForText("Choose a barber")
        val barber = run.backend.barbers.values.single { it.shopId == shop.id }
        run.waitForText("${barber.firstName} ${barber.lastName}")
    }

    @Test
    fun aShopsAboutPageShowsItsPlaceAndPhotosAndBooksThere() {
        run.backend.shopPhotos["shop-2"] = listOf("https://photos.example/shop-2/1.jpg", "https://photos.example/shop-2/2.jpg")
        val shop = chooseLocationOf("shop-2")

        run.tap(R.id.locationInfo)
        run.waitForText("Book at ${shop.name}")
        // The about page is taken as the parent of its action button, and the later checks look
        // only inside it.
        val about = run.find<View>(R.id.actionButton)!!.parent as View
        assertTrue(textsIn(about).containsAll(listOf(shop.name, "New York")))
        // Close, title and list must each have part of their area visible on screen.
        assertTrue(listOf(R.id.closeButton, R.id.title, R.id.list).all { about.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        // Two photos are seeded, and they are expected at adapter positions 1 and 2.
        assertEquals(setOf(1, 2), photosSeenWhileScrolling(about.findViewById(R.id.list)))
        val book = Rect().also { run.findText("Book at ${shop.name}")!!.getGlobalVisibleRect(it) }
        assertEquals(run.findText("Book at ${shop.name}")!!.height, book.height())
        run.tap("Book at ${shop.name}")

        run.waitForText("Choose a barber")
        val barber = run.backend.barbers.values.single { it.shopId == shop.id }
        run.waitForText("${barber.firstName} ${barber.lastName}")
    }

    @Test
    fun aShortLinkToAShopOpensTheShopsWebPage() {
        val shopPage = "https://squire.example/shop/shop-2"
        // The backend maps the short path to the shop page URL, acting as the link service.
        run.backend.shortLinks["/s/harbor"] = shopPage
        // From here on, HTTP requests to links.example go to the local backend through
        // LinkServiceProxy.
        ProxySelector.setDefault(LinkServiceProxy(run.backend))
        // A browser is registered for https VIEW intents, so the opened page can be checked to
        // resolve to it.
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        shadowOf(run.application.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        run.start()
        run.waitForText("Main Street Barbers")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://links.example/s/harbor")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The app itself must claim the http short link.
        assertEquals(MainActivity::class.java.name, run.application.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // Delivers the link to the running activity as a new intent.
        run.controller.newIntent(link.setClassName(run.application, MainActivity::class.java.name))
        run.waitFor("the shop's page to open") { shadowOf(run.application).peekNextStartedActivity() != null }

        val opened = shadowOf(run.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(shopPage, opened.dataString)
        // The page is opened as an https VIEW that resolves to the registered browser.
        assertEquals(browser.className, run.application.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    @Test
    fun aChooseLocationStartedAgainFromAFreshStateTakesTheCachedShopsCount() {
        chooseLocationOf("shop-2")
        fun all(fragments: FragmentManager): List<Fragment> =
            fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val screen = all(run.activity.supportFragmentManager).filterIsInstance<BookingChooseLocationFragment>().single()
        val deps = screen.scope.getInstance(BookingChooseLocation.Deps::class.java)
        // Builds the initial state for a fresh State from the live screen's own dependencies, as a
        // restarted screen would.
        val restored = InitialStateProvider(deps).invoke(BookingChooseLocation.State())
        // The count of 5 includes the three brand-1 shops that chooseLocationOf adds (shop-3 to
        // shop-5).
        assertEquals(5, restored.state.brandShopsCount)
    }

    /** From the main screen's search, as its user reaches booking's choose-location list: the shop's name, then its hit. */
    private fun chooseLocationOf(shopId: String): LocalBackend.Shop {
        // Shops are added before start so the app loads them; each belongs to brand-1.
        for (number in 3..5) run.backend.shops["shop-$number"] = LocalBackend.Shop("shop-$number", "Shop $number", "brand-1", 0)
        val shop = run.backend.shops.getValue(shopId)
        run.start()
        run.waitForText("Main Street Barbers")
        run.tap(R.id.locationsSearch)
        run.type(R.id.suggestionsSearch, shop.name)
        // Waits until the suggestions list shows a text equal to the shop's name.
        run.waitFor("a hit") { run.find<View>(R.id.suggestionsList)?.let { textsIn(it).contains(shop.name) } == true }
        // Takes the last shown exact-name text and clicks its nearest clickable ancestor, since
        // the text view itself may not take clicks.
        clickable(descendants(run.find(R.id.suggestionsList)!!).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == shop.name }).performClick()
        // Done once the search field is gone and the location info button is there.
        run.waitFor("the choose-location list") { run.find<View>(R.id.suggestionsSearch) == null && run.find<View>(R.id.locationInfo) != null }
        return shop
    }

    /** The list's positions whose photo shows, as its user swipes the list up half its height at a time to its end. */
    private fun photosSeenWhileScrolling(list: RecyclerView): Set<Int> {
        val seen = mutableSetOf<Int>()
        // Each pass records the adapter positions of image views on screen, and the loop ends once
        // the list cannot scroll further down. A list that never scrolls gives a single pass.
        while (true) {
            run.visibleViews().filter { it.id == R.id.image }.mapNotNullTo(seen) { list.findContainingViewHolder(it)?.bindingAdapterPosition }
            if (!list.canScrollVertically(1)) return seen
            list.scrollBy(0, list.height / 2)
            run.settle(100)
        }
    }

    private fun fingerTap(x: Float, y: Float) {
        // Down and up share one timestamp, so the gesture reads as a tap rather than a long press.
        val at = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // Sent to the decor view, so normal hit-testing decides which view at that point gets
            // the touch.
            run.activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, action, x, y, 0))
        run.settle()
    }

    /**
     * Markers are clickable, shown ImageViews inside any visible MapView.
     */
    private fun markers(): List<View> = run.visibleViews().filterIsInstance<MapView>()
        .flatMap { descendants(it) }.filter { it is ImageView && it.isClickable && it.isShown }

    private fun textsIn(container: View): List<String> = descendants(container).filterIsInstance<TextView>().filter { it.isShown }
        .map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Walks up the parent chain to the first clickable view, falling back to the given view if
     * none is clickable.
     */
    private fun clickable(view: View): View {
        var current: View? = view
        while (current != null && !current.isClickable) current = current.parent as? View
        return current ?: view
    }

    /**
     * Depth-first, pre-order list of the view and all its descendants.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** Sends the link service's requests (links.example) to the backend stand-in, which answers them as that service. */
    private class LinkServiceProxy(backend: LocalBackend) : ProxySelector() {
        // Host and port are taken from the backend's base URL.
        private val address = URI(backend.baseUrl()).let { InetSocketAddress(it.host, it.port) }

        // Only the links.example host is proxied; every other URI connects directly.
        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "links.example") listOf(Proxy(Proxy.Type.HTTP, address)) else listOf(Proxy.NO_PROXY)

        // A failed connection is ignored here and only reported by the request itself.
        override fun connectFailed(uri: URI, address: SocketAddress, error: IOException) {}
    }
}
