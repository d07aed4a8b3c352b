/*
 * Suspend lambda that opens the payment sheet through the GooglePayService held by the Deps it
 * receives. PayWithGoogleEffects keeps one instance built with a null completion. invoke moves the
 * call onto a new instance holding that call's Deps and completion, launches the sheet without
 * suspending, and returns Unit. invokeSuspend does the same with the instance's own deps.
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
        c = "com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm$Effects$PayWithGoogle$1",
        f = "BookingConfirm.kt",
        l = {},
        m = "invokeSuspend")

public final class PayWithGoogleCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // The Deps for one run, stored by invoke on the new copy; it must be set before invokeSuspend
    // runs.
    public Object deps;


    public PayWithGoogleCoroutine(Continuation<? super PayWithGoogleCoroutine> completion) {
        super(3, (Continuation) completion);
    }


    @Override
    public final Object invoke(Object val1, Object val2, Object val3) {
        CoroutineScope p1 = (CoroutineScope)val1;
        BookingConfirm.Deps deps = (BookingConfirm.Deps)val2;
        Continuation<? super PayWithGoogleCoroutine> completion = (Continuation)val3;

        // Creating a new instance for each call keeps the shared instance's deps unchanged between
        // runs.
        PayWithGoogleCoroutine cr = new PayWithGoogleCoroutine(completion);
        cr.deps = deps;
        Unit result = Unit.INSTANCE;
        // The payment sheet is launched only if this call returns normally.
        ModelUtils.throwIfFailed(result);

        BookingConfirm.Deps p11 = (BookingConfirm.Deps)cr.deps;
        p11.getGooglePayService().launchPaymentSheet();

        return Unit.INSTANCE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // The launch below happens only if this check on the resumed result returns normally.
        ModelUtils.throwIfFailed(result);
        BookingConfirm.Deps p1 = (BookingConfirm.Deps)this.deps;
        p1.getGooglePayService().launchPaymentSheet();
        return Unit.INSTANCE;
    }

}
