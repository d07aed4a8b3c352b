/*
 * Exposes a suspending handler that receives a coroutine scope and dependencies and produces a
 * flow of messages.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface Effectful<Deps, Msg> {
    Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getHandler();
}
