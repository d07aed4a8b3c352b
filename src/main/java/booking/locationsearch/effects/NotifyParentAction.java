/*
 * Suspend action that reports a MvuLocationSearch.Output to the parent listener found in the Deps.
 * It is built once as a prototype and handed to EffektBuilder by NotifyParentEffect. Each
 * three-argument invoke makes a copy bound to the caller's continuation, stores the Deps on it and
 * calls parentListener.onOutput at once, without suspending.
 */
package booking.locationsearch.effects;

import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

@DebugMetadata(c="com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch$Effects$NotifyParent$1", f="MvuLocationSearch.kt", l={}, m="invokeSuspend")
public final class NotifyParentAction
extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Deps are set only on the copy made in invoke, never on the prototype.
    public Object deps;
    public final MvuLocationSearch.Output output;

    public NotifyParentAction(MvuLocationSearch.Output output, Continuation<? super NotifyParentAction> continuation) {
        super(3, (Continuation)continuation);
        this.output = output;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the coroutine is resumed with a failure result, it is rethrown here before the
        // listener is called.
        ResultKt.throwOnFailure(object);
        ((MvuLocationSearch.Deps)this.deps).parentListener.onOutput(this.output);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object depsArgument, Object continuationArgument) {
        MvuLocationSearch.Deps deps = (MvuLocationSearch.Deps)depsArgument;
        Continuation continuation = (Continuation)continuationArgument;
        MvuLocationSearch.Output output = this.output;
        NotifyParentAction notifyParentAction = new NotifyParentAction(output, continuation);
        notifyParentAction.deps = deps;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        ((MvuLocationSearch.Deps)notifyParentAction.deps).parentListener.onOutput(output);
        return unit;
    }
}
