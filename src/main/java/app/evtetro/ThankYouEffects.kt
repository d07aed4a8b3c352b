/*
 * Turns the dependencies' input stream into messages. Each Input emitted by deps.inputs is wrapped
 * in Msg.HandleInput, and the handler returns that mapped flow.
 */
package app.evtetro

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Deps
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Input
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object ThankYouEffects : Effectful<Deps, Msg> {
    /**
     * This is the object's only effect; its dispatcher wraps deps.inputs in a MappedFlow without
     * collecting it.
     */
    private val subscribeToInputs: Effectful<Deps, Msg.HandleInput> = EffektBuilder()
        .withDispatcher { deps: Deps ->
            MappedFlow(deps.inputs)
        }

    override fun getHandler(): suspend CoroutineScope.(Deps) -> Flow<Msg>? =
        subscribeToInputs.getHandler()

    /**
     * A cold wrapper: every collect starts a fresh collection of upstream and passes each value
     * through a MappedCollector.
     */
    private class MappedFlow(
        private val upstream: Flow<Input>
    ) : Flow<Msg.HandleInput> {
        override suspend fun collect(collector: FlowCollector<Msg.HandleInput>) =
            upstream.collect(MappedCollector(collector))
    }

    private class MappedCollector(
        private val downstream: FlowCollector<Msg.HandleInput>
    ) : FlowCollector<Input> {
        override suspend fun emit(value: Input) =
            downstream.emit(Msg.HandleInput(value))
    }
}
