package alerts

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import model.AlertType

data class ErrorAlertEffect<Deps, Msg>(
    val error: Throwable,
    val depsSelector: (Deps) -> Pair<AlertShower.AlertChannel, ErrorDelegate>
) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        val (alertChannel, errorDelegate) = depsSelector(deps)
        alertChannel.emit(AlertShower.ShowEffect.ShowAlert(errorDelegate.mapThrowable(error), AlertType.Error))
    }

    override val handler: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = effect.handler
}
