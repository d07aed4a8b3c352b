/*
 * Suspend block behind the choose-time flow's notify-parent effect. Given the flow's Deps, it
 * passes the stored Event2 to the parent listener and completes with Unit.
 */
package app.booking.choosetime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.ui.scroll.ModelUtils;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow$Effects$NotifyParent$1", f = "BookingChooseTimeFlow.kt", l = {}, m = "invokeSuspend")
public final class BookingChooseTimeNotifyParentCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set only on the copy made by invoke. invokeSuspend casts it to Deps, so that copy is the
    // only instance on which invokeSuspend may run.
    public Object deps;
    public final BookingChooseTimeFlow.Event2 output;

    public BookingChooseTimeNotifyParentCoroutine(BookingChooseTimeFlow.Event2 output, Continuation<? super BookingChooseTimeNotifyParentCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override
    public Object invoke(Object coroutineScope, Object dependencies, Object continuation) {
        // Each call creates a new instance that binds the caller's continuation and Deps, leaving
        // unchanged the template the effect keeps. invokeSuspend then runs at once on the calling
        // thread.
        BookingChooseTimeNotifyParentCoroutine bookingChooseTimeNotifyParentCoroutine = new BookingChooseTimeNotifyParentCoroutine(this.output, (Continuation) continuation);
        bookingChooseTimeNotifyParentCoroutine.deps = (BookingChooseTimeFlow.Deps) dependencies;
        return bookingChooseTimeNotifyParentCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        ((BookingChooseTimeFlow.Deps) this.deps).parentListener.onOutput(this.output);
        return Unit.INSTANCE;
    }
}
