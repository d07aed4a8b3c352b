package signin

import android.app.Application
import app.environment.SwitchEnvEffect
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

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.privovik.squire_prefs", 0)

    @Test
    fun aChosenEnvironmentIsSwitchedToAndKept() {
        val provider = EnvironmentProvider("production", preferences)
        val state = EnvironmentSwitcher.State(provider.environments)

        val update = EnvironmentSwitcher.update(EnvironmentSwitcher.Msg.OnEnvSwitched("local"), state)
        assertEquals(setOf(SwitchEnvEffect("local")), update.effects)
        provider.setCurrentEnvironment((update.effects.single() as SwitchEnvEffect).envName)

        assertEquals("local", EnvironmentProvider("production", preferences).get().name)
    }

    @Test
    fun anUnknownEnvironmentIsRefused() {
        val provider = EnvironmentProvider("production", preferences)

        assertThrows(IllegalArgumentException::class.java) { provider.setCurrentEnvironment("nowhere") }
        assertEquals("production", provider.get().name)
    }
}
