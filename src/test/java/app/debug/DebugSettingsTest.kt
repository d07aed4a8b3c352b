/*
 * Checks the debug page's setting items against a DebugDataSource that wraps a
 * FirebaseRemoteConfigProvider, given GooglePay false and a bookings count of 3. Each item gets
 * two callbacks, counted in refusals and changes. A toggle is refused while overrides are off and
 * stored once they are on. A list item shows the remote number and stores the one chosen. fetch
 * runs the provider's callback-style fetch to completion before the data source is built.
 */
package app.debug

import android.app.Activity
import android.app.Application
import android.widget.Switch
import at.favre.lib.hood.interfaces.Pages
import at.favre.lib.hood.interfaces.values.ListItem
import at.favre.lib.hood.view.HoodDebugPageView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugSettingsTest {

    private lateinit var configProvider: DebugDataSource
    private lateinit var activity: Activity
    private var refusals = 0
    /**
     * Counters that the refusal and change callbacks of each item increment; each test asserts on
     * them after a single action.
     */
    private var changes = 0

    @Before
    fun setUp() {
        val remote = FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), mapOf("GooglePay" to false, "InAppReviewPreviousBookingsCountForDirectFlow" to 3))
        fetch(remote)
        // The data source is built over the already fetched provider, so its reads start from the
        // remote values.
        configProvider = DebugDataSource(remote, RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun showFlag(): Switch {
        val pages = Pages()
        pages.addNewPage("Features").add(
            DebugSettings.BooleanSettingItem(configProvider, "GooglePay", "GooglePay", { refusals++ }, { changes++ })
        )
        val view = HoodDebugPageView(activity)
        view.setPages(pages)
        // The test expects the switch at index 1 of the page's first child; a different page
        // layout would fail this cast.
        val content = view.getChildAt(0) as android.view.ViewGroup
        return content.getChildAt(1) as Switch
    }

    @Test
    fun aFlagCannotChangeWhileOverridesAreOff() {
        val toggle = showFlag()
        // The switch starts unchecked, which matches the remote false for GooglePay.
        assertFalse(toggle.isChecked)

        toggle.performClick()

        // While overrides are off, a click triggers the refusal callback once and the stored value
        // stays false.
        assertEquals(1, refusals)
        assertEquals(0, changes)
        assertFalse(configProvider.getBoolean("GooglePay"))
    }

    @Test
    fun aFlagIsOverriddenOnceOverridesAreOn() {
        // Overrides are enabled before the page is built, so the click is stored as true and
        // counted as a change.
        configProvider.setOverrideEnabled(true)
        val toggle = showFlag()

        toggle.performClick()

        assertEquals(0, refusals)
        assertEquals(1, changes)
        assertTrue(configProvider.getBoolean("GooglePay"))
    }

    @Test
    fun aNumberSettingShowsTheRemoteValueAndStoresTheChosenOne() {
        val setting = DebugSettings.ListSettingItem(configProvider, "InAppReviewPreviousBookingsCountForDirectFlow", "count", { refusals++ }, { changes++ })
        val converter = setting.converter
        assertEquals(ListItem.Basic("3", "3"), converter.value)
        // The list offers 101 items to choose from.
        assertEquals(101, converter.listItems.size)

        configProvider.setOverrideEnabled(true)
        // Overrides are switched on first, so this choice is stored rather than refused, and it
        // reads back as the long 5.
        converter.onItemSelected(ListItem.Basic("5", "5"))

        assertEquals(5L, configProvider.getLong("InAppReviewPreviousBookingsCountForDirectFlow"))
        assertEquals(1, changes)
    }

    /**
     * The fetch answers on the main looper, as Play services tasks do, so the looper is run
     * before the result is read.
     */
    private fun fetch(provider: FirebaseRemoteConfigProvider): Boolean {
        // Unconfined runs the block on this thread until it suspends, and the
        // uninterceptedOrReturn call passes the raw continuation to fetchAndActivate, which
        // resumes it with the result.
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCoroutineUninterceptedOrReturn<Boolean> { provider.fetchAndActivate(it) }
        }
        // Must come before runBlocking: otherwise await would block this thread while it waits for
        // a callback that only the looper idle delivers.
        ShadowLooper.idleMainLooper()
        return runBlocking { result.await() }
    }
}
