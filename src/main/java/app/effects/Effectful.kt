/*
 * Types that supply a suspending handler mapping dependencies to a message flow.
 */
package app.effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface Effectful<Deps, Msg> {
    /**
     * The handler runs in the caller's CoroutineScope and may return null.
     */
    fun getHandler(): suspend CoroutineScope.(Deps) -> Flow<Msg>?
}
