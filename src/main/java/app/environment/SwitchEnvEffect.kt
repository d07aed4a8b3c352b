/*
 * Runs on the main dispatcher: it shows a restart prompt, stores the chosen environment name,
 * reports Idle to the parent listener, waits, then reports Dismissed. The handler comes from a
 * delegate built once for each instance.
 */
package app.environment

import android.widget.Toast
import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.splash.environment_switcher.EnvironmentSwitcher
import kotlinx.coroutines.Dispatchers

data class SwitchEnvEffect(public val envName: String) :
    Effectful<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> {
    /**
     * Built when the instance is created, so this handler always uses this instance's envName.
     */
    private val delegate =
        EffektBuilder(Dispatchers.Main).idle<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> { deps ->
            // 1st - notify
            Toast.makeText(deps.application, "Environment switched, please restart the app", Toast.LENGTH_LONG).show()

            // 2nd - switch
            deps.environmentProvider.setCurrentEnvironment(envName)

            // 3rd - send Idle, then wait 2 sec
            deps.parentListener.onResult(EnvironmentSwitcher.Effect.Idle)
            // Dismissed is sent only after this two-second pause ends.
            kotlinx.coroutines.delay(2000)

            // 4th - dismiss
            deps.parentListener.onResult(EnvironmentSwitcher.Effect.Dismissed)
        }

    override fun getHandler() = delegate.getHandler()

    override fun toString() = "SwitchEnv(envName=$envName)"
}
