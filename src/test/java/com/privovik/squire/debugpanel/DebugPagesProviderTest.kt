/*
 * Opens DebugPanelActivity under Robolectric and reads the rows of its first debug page by title.
 * setUp installs AppModule and DatabaseModule, then replaces, through a test module, the bindings
 * whose real builds need Firebase's own services. It then fetches and activates the remote config
 * once, so the flags hold their values before any panel opens. The tests check the defaults shown,
 * that a flag can change only once overrides are on, and that the force update actions switch the
 * Lifecycle instance.
 */
package com.privovik.squire.debugpanel

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import app.config.EnvironmentConfig
import actions.CustomerCache
import analytics3.AnalyticsAndPiiService
import analytics3.CompositeAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import app.di.DatabaseModule
import app.di2.AppModule
import app.lifecycle3.Lifecycle
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.ResourceProvider
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import at.favre.lib.hood.view.HoodDebugPageView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.SquireDapper.R
import com.privovik.common.data.environment.EnvironmentKey
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.debugpanel.DebugPanelActivity
import com.privovik.squire.data.network.error.ErrorDelegate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import remoteconfig.ConfigProvider
import remoteconfig.FirebaseRemoteConfigProvider
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The debug panel with the pages the app binds for it: the remote config flags at their defaults,
 * and the override switch that lets them change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugPagesProviderTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private lateinit var appScope: Scope

    @Before
    fun setUp() {
        // The scope is keyed by the application, and tearDown closes that same key.
        appScope = Toothpick.openScope(application)
        appScope.installModules(AppModule(application), DatabaseModule(application))
        @Suppress("UNCHECKED_CAST")
        val defaults = appScope.getInstance(Map::class.java, FirebaseRemoteConfigDefaults::class.java.name) as Map<String, Any?>
        val preferences = appScope.getInstance(SharedPreferences::class.java)
        // Built by hand from the EnvironmentKey string and the scope's SharedPreferences. The same
        // instance is then bound both as itself and, through get(), as the EnvironmentConfig, so
        // the two agree.
        val environmentProvider = EnvironmentProvider(appScope.getInstance(String::class.java, EnvironmentKey::class.java.name), preferences)
        // Firebase's own services cannot start here: the remote config and the analytics are the
        // classes the app builds, without Firebase. The rest are built as their Toothpick factories
        // (part data) build them.
        appScope.installTestModules(object : Module() {
            init {
                bind(FirebaseRemoteConfigProvider::class.java).toInstance(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), defaults))
                bind(AnalyticsAndPiiService::class.java).toInstance(CompositeAnalytics(listOf(LogcatAnalytics()), listOf(), listOf()))
                bind(EnvironmentProvider::class.java).toInstance(environmentProvider)
                bind(EnvironmentConfig::class.java).toInstance(environmentProvider.get())
                bind(ErrorToastInterceptor::class.java).toInstance(ErrorToastInterceptor())
                bind(ErrorDelegate::class.java).toInstance(ErrorDelegate())
                bind(Gson::class.java).toInstance(GsonProvider().get())
                bind(Moshi::class.java).toInstance(MoshiProvider().get())
                bind(BrandInfoProvider::class.java).toInstance(BrandInfoProvider(application, preferences, environmentProvider))
                bind(ResourceProvider::class.java).toInstance(ResourceProvider(application))
                // One repository instance is bound under two types, so code asking for either
                // shares the same state.
                val customers = CurrentCustomerV3Repository(GsonProvider().get(), preferences)
                bind(CurrentCustomerV3Repository::class.java).toInstance(customers)
                bind(CustomerCache::class.java).toInstance(customers)
            }
        })
        // Fetching runs after the test module is installed, so it uses the provider bound there.
        fetch(appScope.getInstance(FirebaseRemoteConfigProvider::class.java))
    }

    @After
    fun tearDown() {
        Toothpick.closeScope(application)
    }

    /**
     * Each call builds a new activity. The first child of debug_view is the page, and only its
     * TextView children are kept, which include Switch rows.
     */
    private fun openPanel(): List<TextView> {
        val activity = Robolectric.buildActivity(DebugPanelActivity::class.java).setup().get()
        val content = activity.findViewById<HoodDebugPageView>(R.id.debug_view)!!.getChildAt(0) as ViewGroup
        return (0 until content.childCount).mapNotNull { content.getChildAt(it) as? TextView }
    }

    /**
     * Matches a row by exact title or by a "title: value" prefix; for example, "Environment:
     * production" matches "Environment". It throws if no row matches.
     */
    private fun List<TextView>.row(title: String): TextView = first { it.text.toString() == title || it.text.startsWith("$title: ") }

    @Test
    fun thePanelShowsTheFlagsAtTheirDefaults() {
        val rows = openPanel()

        assertEquals("Environment: production", rows.row("Environment").text.toString())
        assertFalse((rows.row("Override remote config") as Switch).isChecked)
        assertTrue((rows.row("GoogleSignIn") as Switch).isChecked)
        assertFalse((rows.row("GooglePay") as Switch).isChecked)
        assertEquals(View.VISIBLE, rows.row("Restart app").visibility)
    }

    @Test
    fun aFlagChangesOnceOverridesAreSwitchedOn() {
        val rows = openPanel()

        // After overrides are switched on, a freshly opened panel is used, so the GooglePay switch
        // is built in its overridable state.
        rows.row("Override remote config").performClick()
        openPanel().row("GooglePay").performClick()

        assertTrue(appScope.getInstance(ConfigProvider::class.java).getBoolean("GooglePay"))
        // Changing a flag shows the app-restarting toast.
        assertEquals(application.getString(R.string.app_is_restarting), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theActionsRequestAndClearAForcedUpdate() {
        val forceUpdateStorage = appScope.getInstance(Lifecycle::class.java)
        // Stopped first, so isRunning after the clear shows that clearing starts it again.
        forceUpdateStorage.stop()
        val rows = openPanel()

        rows.row("Force update").performClick()
        assertTrue(forceUpdateStorage.isEnabled)

        rows.row("Clear force update").performClick()
        assertFalse(forceUpdateStorage.isEnabled)
        assertTrue(forceUpdateStorage.isRunning)
        // "Cleared!" is the toast shown by the clear action.
        assertEquals("Cleared!", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Bridges the callback-style fetchAndActivate into a Deferred. With Dispatchers.Unconfined the
     * async body starts at once on this thread and hands the raw continuation to the provider.
     * Idling the main looper runs any work posted to it, so the continuation can resume, and
     * runBlocking then waits for the Boolean.
     */
    private fun fetch(provider: FirebaseRemoteConfigProvider): Boolean {
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCoroutineUninterceptedOrReturn<Boolean> { provider.fetchAndActivate(it) }
        }
        ShadowLooper.idleMainLooper()
        return runBlocking { result.await() }
    }
}
