/*
 * Suspend lambda that sends one BookingConfirm.ParentEvent to the parent listener held by the Deps
 * it is given. NotifyParentEffects keeps one instance built with a null completion. Each invoke
 * makes a new instance with the same output plus that call's Deps and completion, delivers the
 * event at once without suspending, and returns Unit. invokeSuspend does the same delivery on the
 * instance's own deps.
 */
package app.booking.confirm2;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;
import app.ui.scroll.ModelUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm$Effects$NotifyParent$1",
        f = "BookingConfirm.kt",
        l = {},
        m = "invokeSuspend")

public final class NotifyParentCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public NotifyParentCoroutine(BookingConfirm.ParentEvent output, Continuation<? super NotifyParentCoroutine> completion) {
        super(3, (Continuation) completion);
        this.output = output;
    }

    // The event delivered on every run; it is fixed at construction and carried over to each copy
    // that invoke makes.
    public final BookingConfirm.ParentEvent output;

    // Set for each run on the new copy. invokeSuspend reads it, so it must be set before that
    // method runs.
    public Object deps;

    @Override
    public final Object invoke(Object val1, Object val2, Object val3) {
        CoroutineScope p1 = (CoroutineScope)val1;
        BookingConfirm.Deps deps = (BookingConfirm.Deps)val2;
        Continuation<? super NotifyParentCoroutine> completion = (Continuation)val3;

        // Working on a new instance leaves this one's deps unchanged, so the same instance can be
        // invoked again with other Deps.
        NotifyParentCoroutine cr = new NotifyParentCoroutine(this.output, completion);
        cr.deps = deps;
        Unit result = Unit.INSTANCE;
        // The parent listener is reached only if this call returns normally.
        ModelUtils.throwIfFailed(result);

        BookingConfirm.Deps p11 = (BookingConfirm.Deps)cr.deps;
        BookingConfirm.ParentEvent o1 = cr.output;
        p11.getParentListener().onParentEvent(o1);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The listener call below runs only if this check on the resumed result returns normally.
        ModelUtils.throwIfFailed(result);
        BookingConfirm.Deps p1 = (BookingConfirm.Deps)this.deps;
        BookingConfirm.ParentEvent o1 = this.output;
        p1.getParentListener().onParentEvent(o1);
        return Unit.INSTANCE;
    }
}
