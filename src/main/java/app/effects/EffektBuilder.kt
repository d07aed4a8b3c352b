/*
 * Turns suspend lambdas into Effectful values and can move them onto a fixed dispatcher. Lambdas
 * that return Unit go through idle and yield no message flow. Lambdas that return a value go
 * through single and yield a one-element flow. Both paths end in withDispatcher, which wraps the
 * result in a LambdaEffect.
 */
package app.effects

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class EffektBuilder(
        private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * Bit 0 of defaults drops the given dispatcher and marker is ignored; for example, defaults =
     * 1 gives null, and defaults = 2 keeps the dispatcher.
     */
    constructor(dispatcher: CoroutineDispatcher?, defaults: Int, marker: Any?) :
            this(if (defaults and 1 != 0) null else dispatcher)

    fun <Deps, Msg> idle(
            x: suspend CoroutineScope.(Deps) -> Unit
    ): Effectful<Deps, Msg> = withDispatcher<Deps, Msg> { deps ->
        x(deps)
        // A null flow gives the runtime nothing to collect, so the effect sends no message.
        null
    }

    /**
     * build, perform and performing only forward to idle, and produce and emitting only forward to
     * single.
     */
    fun <Deps, Msg> build(
            x: suspend CoroutineScope.(Deps) -> Unit
    ): Effectful<Deps, Msg> = idle(x)

    fun <Deps, Msg> single(
            x: suspend CoroutineScope.(Deps) -> Msg
    ): Effectful<Deps, Msg> = withDispatcher<Deps, Msg> { deps ->
        flowOf(x(deps))
    }

    fun <Deps, Msg> perform(
            x: suspend CoroutineScope.(Deps) -> Unit
    ): Effectful<Deps, Msg> = idle(x)

    fun <Deps, Msg> produce(
            x: suspend CoroutineScope.(Deps) -> Msg
    ): Effectful<Deps, Msg> = single(x)

    fun <Deps, Msg> emitting(
            x: suspend CoroutineScope.(Deps) -> Msg
    ): Effectful<Deps, Msg> = single(x)

    fun <Deps, Msg> performing(
            x: suspend CoroutineScope.(Deps) -> Unit
    ): Effectful<Deps, Msg> = idle(x)

    fun <Deps, Msg> withDispatcher(
            y: suspend CoroutineScope.(Deps) -> Flow<Msg>?
    ): Effectful<Deps, Msg> = LambdaEffect { scope, deps ->
        if (dispatcher != null) withContext(dispatcher) { y(this, deps) }
        else y(scope, deps)
    }

}
