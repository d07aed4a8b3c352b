/*
 * Holds a suspending handler that receives a coroutine scope and an untyped dependency and yields
 * a flow of untyped messages. It exposes that handler through Effectful.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class Effect implements Effectful<Object, Object> {
    public final Function3<CoroutineScope, Object, Continuation<? super Flow<Object>>, Object> handler;

    public Effect(Function3<? super CoroutineScope, Object, ? super Continuation<? super Flow<Object>>, ? extends Object> handler) {
        // The double cast only widens the generic bounds of the handler passed in; the same
        // function object is stored and later returned.
        this.handler = (Function3<CoroutineScope, Object, Continuation<? super Flow<Object>>, Object>) (Function3) handler;
    }

    @Override // app.effects.Effectful
    public Function3<CoroutineScope, Object, Continuation<? super Flow<? extends Object>>, Object> getHandler() {
        return (Function3) this.handler;
    }
}
