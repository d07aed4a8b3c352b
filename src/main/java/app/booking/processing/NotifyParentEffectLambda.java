/*
 * Suspend lambda taking a scope, a Deps and a continuation that forwards output to
 * deps.parentListener.onEffect and yields Unit. invoke builds a new instance bound to the given
 * continuation, stores deps on it and runs the forwarding at once. invokeSuspend does the same
 * forwarding from the deps already stored on this instance.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing$Effects$NotifyParent$1", f = "BookingProcessing.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke before the body runs; invokeSuspend casts it to Deps, so it must already hold
    // one.
    public Object deps;
    public final BookingProcessing.Effect output;

    public NotifyParentEffectLambda(BookingProcessing.Effect output, kotlin.coroutines.Continuation<? super NotifyParentEffectLambda> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.output = output;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if $result carries a failure, so a failed resumption never reaches the
        // listener.
        kotlin.ResultKt.throwOnFailure($result);
        ((BookingProcessing.Deps) this.deps).parentListener.onEffect(this.output);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        final CoroutineScope $this$flow = (CoroutineScope) p1;
        final BookingProcessing.Deps deps = (BookingProcessing.Deps) p2;
        final kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) p3;
        // A new instance per call keeps each run's deps separate from this template and from
        // concurrent runs.
        final NotifyParentEffectLambda e = new NotifyParentEffectLambda(this.output, cont);
        e.deps = deps;
        final Unit value = Unit.INSTANCE;
        // Unit is a success value, so this check never throws here.
        kotlin.ResultKt.throwOnFailure(value);
        ((BookingProcessing.Deps) e.deps).parentListener.onEffect(e.output);
        return value;
    }
}
