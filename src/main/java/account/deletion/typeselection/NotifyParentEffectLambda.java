/*
 * The suspend body behind the notify-parent effect. invoke builds a new copy for each call, stores
 * the dependencies on that copy and runs invokeSuspend at once. invokeSuspend forwards the
 * captured input to the parent listener and ends with Unit. The body has no suspension point, so
 * the whole run completes within the call to invoke.
 */
package account.deletion.typeselection;

import app.ui.scroll.ModelUtils;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.account.deletion.AccountDeletionFlow$Effects$NotifyParent$1", f = "AccountDeletionFlow.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectLambda extends SuspendLambda implements Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>>, Object> {
    // Set by invoke just before invokeSuspend reads it. invokeSuspend must therefore run only on a
    // copy made by invoke, since the cast and listener call need this to hold the dependencies.
    public Object deps;
    public final AccountDeletionFlow.FlowInput output;

    public NotifyParentEffectLambda(AccountDeletionFlow.FlowInput output, Continuation<? super NotifyParentEffectLambda> continuation) {
        // Arity 3 matches the scope, deps and continuation parameters of Function3.
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ModelUtils.throwIfFailed($result);
        ((AccountDeletionFlow.Deps) this.deps).parentListener.onOutput(this.output);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, AccountDeletionFlow.Deps deps, Continuation<? super Flow<? extends AccountDeletionFlow.FlowOutput>> continuation) {
        // A fresh instance per call binds the caller's continuation and keeps one run's
        // dependencies from being seen by another run.
        NotifyParentEffectLambda routeStateDeps2 = new NotifyParentEffectLambda(this.output, (Continuation) continuation);
        routeStateDeps2.deps = deps;
        // Unit is passed as the resume value because nothing has been suspended yet, and the
        // body's result goes straight back to the caller.
        return routeStateDeps2.invokeSuspend(Unit.INSTANCE);
    }
}
