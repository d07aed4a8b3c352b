/*
 * Suspend body that forwards a PriviZa output to the parent listener found in the dependencies.
 * invoke builds a fresh copy for the continuation and dependencies and then calls the listener
 * itself instead of going through invokeSuspend. Both paths make the same single onOutput call and
 * return Unit.
 */
package app.evtetro;

import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import app.ui.scroll.ModelUtils;

/**
 * Hands the output to the parent listener of the thank you screen.
 */
@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa$Effects$NotifyParent$1", f = "PriviZa.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set on the new copy by invoke; both invoke and invokeSuspend read the parent listener
    // through it.
    public Object deps;
    public final PriviZa.Output output;

    @Override
    public Object invoke(Object scopeObject, Object depsObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        PriviZa.Deps deps = (PriviZa.Deps) depsObject;
        Continuation continuation = (Continuation) continuationObject;
        PriviZa.Output output;
        // The template's output is handed to the new instance and kept in a local for the listener
        // call below.
        NotifyParentEffectBody body = new NotifyParentEffectBody(output = this.output, continuation);
        body.deps = deps;
        Unit unit = Unit.INSTANCE;
        ModelUtils.throwOnFailure(unit);
        ((PriviZa.Deps) body.deps).parentListener.onOutput(output);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the listener is called, so a failure never reaches the
        // parent.
        ModelUtils.throwOnFailure(result);
        ((PriviZa.Deps) deps).parentListener.onOutput(output);
        return Unit.INSTANCE;
    }

    // Arity 3 matches the scope, dependencies and continuation that invoke takes.
    public NotifyParentEffectBody(PriviZa.Output output, Continuation<? super NotifyParentEffectBody> continuation) {
        super(3, (Continuation) continuation);
        this.output = output;
    }
}
