/*
 * Suspend lambda that runs the notify-parent step. invoke makes a fresh copy bound to the given
 * Deps and continuation, and invokeSuspend passes the captured output to
 * deps.parentListener.onOutput and returns Unit. The body has no suspension points, so it
 * completes within the call to invoke.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.ui.scroll.ModelUtils;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow$Effects$NotifyParent$1", f = "BookingChooseLocationFlow.kt", l = {}, m = "invokeSuspend")
public final class ChooseLocationNotifyParentAction extends SuspendLambda implements Function3<CoroutineScope, BookingChooseLocationFlow.Deps, Continuation<? super Flow<? extends BookingChooseLocationFlow.Msg>>, Object> {
    // Set only on the copy made in invoke; the template held by ChooseLocationNotifyParent keeps
    // it null.
    public Object deps;
    public final BookingChooseLocationFlow.Action $output;

    public ChooseLocationNotifyParentAction(BookingChooseLocationFlow.Action output, Continuation<? super ChooseLocationNotifyParentAction> continuation) {
        super(3, (Continuation) continuation);
        this.$output = output;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, BookingChooseLocationFlow.Deps deps, Continuation<? super Flow<? extends BookingChooseLocationFlow.Msg>> continuation) {
        // A new instance per call keeps each run's deps apart, so overlapping runs cannot
        // overwrite each other's field.
        ChooseLocationNotifyParentAction action = new ChooseLocationNotifyParentAction(this.$output, (Continuation) continuation);
        action.deps = deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BookingChooseLocationFlow.Deps d = (BookingChooseLocationFlow.Deps) this.deps;
        // This check runs before the listener call, so when it throws the parent is not notified.
        ModelUtils.throwIfFailed($result);
        d.parentListener.onOutput(this.$output);
        return Unit.INSTANCE;
    }
}
