/*
 * Tests how the flagship splash controller reacts to the minimum and latest versions the local
 * backend serves. Below the minimum, the state is ForceUpdate and storage records it. Below only
 * the latest, the state is SoftUpdate, which can be skipped. The update button starts an immediate
 * Play in-app update when one is available, and otherwise sends a Forward command to the
 * controller's secondary screen. The suppressed visibility errors let the test use members that
 * are otherwise not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package signin

import android.app.Activity
import android.app.Application
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import app.lifecycle.ActivityWatcher
import app.splash.MainScreenLoadState
import app.splash.SplashEventChannel
import app.splash.SplashResultChannel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.splash.Splash
import com.privovik.splash.forceupdate.ForceUpdateApiProvider
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl
import com.privovik.squire.data.force_update.AndroidAppVersion
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.splash.flagship.FlagshipSplashController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashForceUpdateTest {

    private val backend = LocalBackend.start()
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * stateAfterLoading polls isRunning here to wait for the version check, and tests read
     * isEnabled to see whether a forced update was recorded.
     */
    private val storage = ForceUpdateStorageImpl(application.getSharedPreferences("com.privovik.squire_prefs", 0))
    private val splashInputs = SplashResultChannel()

    @After
    fun stop() = backend.stop()

    /**
     * The navigator only appends, so this list holds every command the router sends, in order.
     */
    private val commands = mutableListOf<Command>()
    private val cicerone = Cicerone.create().apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Qualified because the parameter named commands hides the field.
                this@SplashForceUpdateTest.commands += commands
            }
        })
    }

    private fun controller(forceUpdateChecked: Boolean): FlagshipSplashController {
        val remoteConfig = FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), emptyMap<String, Any>())
        // The override is enabled before the flag is set to forceUpdateChecked; every test here
        // passes true.
        val config = DebugDataSource(remoteConfig, application).apply {
            setOverrideEnabled(true)
            setBoolean(app.alerts.AppFeatureUtils.featureName(11), forceUpdateChecked)
        }
        // The version API targets the backend, so the versions a test sets decide the outcome.
        val api = ForceUpdateApiProvider(MoshiProvider().get(), OkHttpClient(), backend.baseUrl()).get()
        return FlagshipSplashController(
            cicerone.router, config, api, storage, ErrorDelegate(), splashInputs, SplashEventChannel(),
            AndroidAppVersion(), remoteConfig, ActivityWatcher(application)
        )
    }

    /**
     * Returns the first state the controller emits after a load result and onSplash. All waits
     * share one 10-second deadline. It first waits until storage no longer reports a running
     * check, skipped when checksUpdate is false. It then sleeps a fixed 100 ms and idles the main
     * looper until a state arrives. If none arrives in time, first() throws NoSuchElementException
     * and the test fails.
     */
    private fun stateAfterLoading(
        controller: FlagshipSplashController,
        load: MainScreenLoadState,
        checksUpdate: Boolean = true
    ): Splash.State {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val states = mutableListOf<Splash.State>()
        // Collection is launched before any input, and Unconfined runs it on this thread up to its
        // first suspension, so no early state is missed.
        scope.launch { controller.states.collect { states += it } }
        splashInputs.accept(load)
        scope.launch { controller.onSplash() }
        val deadline = System.currentTimeMillis() + 10_000
        while (checksUpdate && storage.isRunning() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(100)
        while (states.isEmpty() && System.currentTimeMillis() < deadline) {
            // Work posted to the main looper runs only when the test idles it.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Cancelling stops the collector launched above, so it does not outlive the call.
        scope.cancel()
        return states.first()
    }

    @Test
    fun aVersionBelowTheMinimumMustUpdate() {
        backend.minimumVersion = "4.0"

        assertEquals(Splash.State.ForceUpdate, stateAfterLoading(controller(true), MainScreenLoadState.LoadedState))
        assertTrue(storage.isEnabled())
    }

    @Test
    fun aVersionBelowTheLatestMayUpdateAndSkip() {
        backend.minimumVersion = "3.0"
        backend.latestVersion = "4.0"

        val state = stateAfterLoading(controller(true), MainScreenLoadState.LoadedState)

        assertEquals(Splash.State.SoftUpdate, state)
        assertFalse(storage.isEnabled())
        // Skipping a soft update yields one effect, while skipping in ForceUpdate yields none, so
        // a forced update cannot be dismissed.
        assertEquals(1, Splash.update(Splash.Msg.OnSkipClicked, state).effects.size)
        assertTrue(Splash.update(Splash.Msg.OnSkipClicked, Splash.State.ForceUpdate).effects.isEmpty())
    }

    /**
     * Runs the single effect that pressing the button gives in SoftUpdate, using the given update
     * manager. It then idles the main looper so navigation posted there reaches the navigator.
     */
    private fun clickUpdate(controller: FlagshipSplashController, activity: Activity, updates: AppUpdateManager) {
        val effect = Splash.update(Splash.Msg.OnButtonClicked(activity), Splash.State.SoftUpdate).effects.single()
        val deps = Splash.Deps(controller, AndroidAppVersion(), updates)
        runBlocking { effect.getHandler().invoke(this, deps) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theUpdateButtonStartsThePlayUpdateOrElseOpensTheStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = controller(true)
        // The fake reports an immediate update as available, so the effect should open the Play
        // flow and send no command.
        val available = FakeAppUpdateManager(activity).apply { setUpdateAvailable(400, AppUpdateType.IMMEDIATE) }

        clickUpdate(controller, activity, available)
        assertTrue(available.isImmediateFlowVisible)
        assertTrue(commands.isEmpty())

        // A fake with no update set makes the effect fall back to one Forward command, whose
        // screen is the controller's secondary notifier.
        clickUpdate(controller, activity, FakeAppUpdateManager(activity))
        assertEquals(controller.getSecondaryNotifier(), (commands.single() as Forward).screen)
    }
}
