/*
 * Tests switching the backend environment. The update function turns a switch message into a
 * single effect, which the test runs directly against dependencies backed by shared preferences. A
 * fresh EnvironmentProvider built afterwards must read the new choice, which shows the choice was
 * persisted. Setting a name the provider does not know throws and leaves the current environment
 * unchanged.
 */
package signin

import android.app.Application
import androidx.fragment.app.Fragment
import app.splash2.SplashStateMachine
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.splash.environment_switcher.EnvironmentSwitcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentSwitcherTest {

    /**
     * Both tests use this preferences file, and a fresh provider reads the chosen environment back
     * from it.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.privovik.squire_prefs", 0)

    @Test
    fun aChosenEnvironmentIsSwitchedToAndKept() {
        val provider = EnvironmentProvider("production", preferences)
        val results = mutableListOf<EnvironmentSwitcher.Effect>()
        val deps = EnvironmentSwitcher.Deps(provider, object : EnvironmentSwitcher.Listener {
            override fun onResult(result: EnvironmentSwitcher.Effect) {
                results += result
            }
        }, RuntimeEnvironment.getApplication(), object : SplashStateMachine() {
            override fun getPresenter() = Router()
            override fun getPrimaryNotifier(): Screen = FragmentScreen { Fragment() }
            override fun getSecondaryNotifier(): Screen = FragmentScreen { Fragment() }
            override fun awaitCommit(continuation: Continuation<in Unit>): Any = Unit
            override fun release() = Unit
        })

        val update = EnvironmentSwitcher.update(EnvironmentSwitcher.Msg.OnEnvSwitched("local"), EnvironmentSwitcher.State(provider.environments))
        // Unconfined runs the handler on this thread until its first suspension. The looper run
        // below then completes anything posted to the main thread.
        CoroutineScope(Dispatchers.Unconfined).launch { update.effects.single().getHandler().invoke(this, deps) }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertEquals("local", EnvironmentProvider("production", preferences).get().name)
        // Idle must be reported before Dismissed.
        assertEquals(listOf(EnvironmentSwitcher.Effect.Idle, EnvironmentSwitcher.Effect.Dismissed), results)
    }

    @Test
    fun anUnknownEnvironmentIsRefused() {
        val provider = EnvironmentProvider("production", preferences)

        assertThrows(IllegalArgumentException::class.java) { provider.setCurrentEnvironment("nowhere") }
        assertEquals("production", provider.get().name)
    }
}
