/*
 * Adapts a plain suspend lambda to Effectful: the handler passes its receiver scope to the lambda
 * as the first argument.
 */
package app.effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LambdaEffect<Deps, Msg>(
    private val block: suspend (CoroutineScope, Deps) -> Flow<Msg>?
) : Effectful<Deps, Msg> {
    override fun getHandler(): suspend CoroutineScope.(Deps) -> Flow<Msg>? = { deps -> block(this, deps) }
}
