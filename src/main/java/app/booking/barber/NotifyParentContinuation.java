/*
 * Suspend lambda that forwards one fixed choose-barber Output to the parent listener held in the
 * flow's Deps. invoke makes a fresh copy tied to the given continuation, stores the Deps on it,
 * and calls the listener straight away. invokeSuspend performs the same call from the coroutine
 * machinery, using the stored deps. Both paths return Unit without suspending.
 */
package app.booking.barber;

import app.ui.scroll.ModelUtils;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow$Effects$NotifyParent$1", f = "BookingChooseBarberFlow.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final BookingChooseBarberFlow.Output output;

    // Assigned by invoke before the listener call; invokeSuspend casts it to Deps, so it must be
    // set before that runs.
    public Object deps;

    @Override
    public Object invoke(Object scope, Object deps, Object continuation) {
        final NotifyParentContinuation copy = new NotifyParentContinuation(this.output, (Continuation<? super NotifyParentContinuation>)continuation);
        copy.deps = deps;
        final Unit unit = Unit.INSTANCE;
        ModelUtils.throwIfFailed(unit);
        ((BookingChooseBarberFlow.Deps)copy.deps).parentListener.onOutput(this.output);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the incoming result carries a failure, so the listener is not called in that
        // case.
        ModelUtils.throwIfFailed(result);
        ((BookingChooseBarberFlow.Deps)this.deps).parentListener.onOutput(this.output);
        return Unit.INSTANCE;
    }

    public NotifyParentContinuation(final BookingChooseBarberFlow.Output output, final Continuation<? super NotifyParentContinuation> continuation) {
        super(3, (Continuation)continuation);
        this.output = output;
    }
}
