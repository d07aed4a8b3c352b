/*
 * Turns every value collected from the dependencies' inputs channel into an Event.Input message by
 * wrapping the channel in a custom Flow whose collector maps each value as it arrives.
 */
package app.alerts

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.alerts.AlertShower
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object SubscribeToInputsEffect : Effectful<AlertShower.Deps, AlertShower.Event> {

    private val effect: Effectful<AlertShower.Deps, AlertShower.Event.Input> =
        EffektBuilder().withDispatcher { deps ->
            InputsFlow(deps.inputs)
        }

    override fun getHandler() = effect.getHandler()

    private class InputsFlow(private val source: AlertShower.AlertChannel) :
        Flow<AlertShower.Event.Input> {
        override suspend fun collect(collector: FlowCollector<AlertShower.Event.Input>) {
            source.collect(InputsMapCollector(collector))
        }
    }

    private class InputsMapCollector<T>(private val collector: FlowCollector<AlertShower.Event.Input>): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The collector is generic, but this cast assumes every value is a ShowEffect; any
            // other value throws ClassCastException during collection.
            val input = value as AlertShower.ShowEffect
            collector.emit(AlertShower.Event.Input(input))
        }
    }
}
