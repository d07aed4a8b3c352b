/*
 * A DebugSettings subclass adds a Features page holding a toggle and an action, and is bound in
 * the application's Toothpick scope before DebugPanelActivity is built. The test checks that the
 * activity uses that same instance, that the entries appear in order as views, and what clicking
 * the toggle does.
 */
package com.privovik.debugpanel

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import app.debug.DebugSettings
import at.favre.lib.hood.interfaces.Pages
import at.favre.lib.hood.internal.entries.ActionEntry
import at.favre.lib.hood.view.HoodDebugPageView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.SquireDapper.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugPanelActivityTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Counts calls to the toggle's callback.
     */
    private var toasts = 0

    private inner class TestSettings(configProvider: DebugDataSource) : DebugSettings(configProvider) {
        /**
         * Kept as a property because a plain constructor parameter is not visible inside
         * decorateOverlay.
         */
        val configProvider = configProvider

        override fun decorateOverlay(overlay: Pages, activity: Activity): Pages {
            // The page title and its entries become the header text, the switch and the button, at
            // child indices 0, 1 and 2.
            overlay.addNewPage("Features")
                .add(BooleanSettingItem(configProvider, "GooglePay", "GooglePay", { toasts++ }))
                .add(ActionEntry("Say hello") { _, _ -> showToast("hello", activity) })
            return overlay
        }
    }

    @After
    fun tearDown() {
        // Closing the scope keeps this binding from reaching the next test.
        Toothpick.closeScope(application)
    }

    @Test
    fun thePanelOpensWithTheInjectedPages() {
        // Remote config whose default for GooglePay is false.
        val configProvider = DebugDataSource(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), mapOf("GooglePay" to false)), application)
        val settings = TestSettings(configProvider)
        // The binding must exist before the activity is built, because the activity takes its
        // settings from this scope.
        Toothpick.openScope(application).installModules(object : Module() {
            init {
                bind(DebugSettings::class.java).toInstance(settings)
            }
        })

        val activity = Robolectric.buildActivity(DebugPanelActivity::class.java).setup().get()

        assertTrue(activity.pagesProvider === settings)
        // The debug view's first child holds the page's entry views.
        val content = (activity.findViewById<HoodDebugPageView>(R.id.debug_view)!!.getChildAt(0) as ViewGroup)
        assertEquals("Features", (content.getChildAt(0) as TextView).text.toString())
        val toggle = content.getChildAt(1) as Switch
        assertEquals("GooglePay", toggle.text.toString())
        assertFalse(toggle.isChecked)
        assertEquals("Say hello", (content.getChildAt(2) as Button).text.toString())

        // Without overrides the flag does not change, and the panel says so.
        toggle.performClick()
        // The callback ran exactly once for the one click.
        assertEquals(1, toasts)
        // The flag stays false after the click.
        assertFalse(configProvider.getBoolean("GooglePay"))
    }
}
