/*
 * Emits a ShowAlert with the given text and status type on whichever alert channel the provider
 * picks from the dependencies, built on the main dispatcher.
 */
package app.alerts

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.alerts.AlertShower
import com.privovik.resources.Text
import kotlinx.coroutines.Dispatchers
import status.StatusType

class AlertShowEffect<Deps, Msg>(
    text: Text,
    type: StatusType,
    alertShowerProvider: (Deps) -> AlertShower.AlertChannel,
) : Effectful<Deps, Msg> {

    private val effect: Effectful<Deps, Msg> = EffektBuilder(Dispatchers.Main).idle { deps ->
        val channel = alertShowerProvider(deps)
        channel.emit(AlertShower.ShowEffect.ShowAlert(text, type))
    }

    override fun getHandler() = effect.getHandler()
}
