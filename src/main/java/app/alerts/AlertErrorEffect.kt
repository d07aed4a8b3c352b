/*
 * Shows an error alert by resolving an alert channel and an error-text mapper from the
 * dependencies, turning the throwable into text and emitting it as an error-typed alert.
 */
package app.alerts

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.alerts.AlertShower
import kotlinx.coroutines.Dispatchers
import status.StatusType

class AlertErrorEffect<Deps, Msg>(
    error: Throwable,
    provider: (Deps) -> Pair<AlertShower.AlertChannel, ErrorTextMapper>,
) : Effectful<Deps, Msg> {

    private val effect: Effectful<Deps, Msg> = EffektBuilder(Dispatchers.Main).idle { deps ->
        val resolved = provider(deps)
        val channel = resolved.first
        val mapper = resolved.second

        channel
            .emit(
                AlertShower.ShowEffect.ShowAlert(
                    mapper.toErrorText(error),
                    StatusType.Error
                )
            )
    }

    override fun getHandler() = effect.getHandler()
}
