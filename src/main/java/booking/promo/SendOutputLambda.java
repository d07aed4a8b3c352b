/*
 * Coroutine body that calls onEffect on the parent listener of a BookingPromoCode.Deps with the
 * captured command. invoke builds a fresh instance tied to the call's continuation and stores deps
 * on it. It then makes the same onEffect call directly and returns Unit. invokeSuspend performs
 * the identical call when the instance is resumed as a coroutine.
 */
package booking.promo;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import app.ui.scroll.ModelUtils;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode$Effects$SendOutput$1", f = "BookingPromoCode.kt", l = {}, m = "invokeSuspend")
public final class SendOutputLambda extends SuspendLambda implements Function3<CoroutineScope, BookingPromoCode.Deps, Continuation<? super Unit>, Object> {
    // Set by invoke on the fresh copy before the body runs; invokeSuspend casts it to Deps, so it
    // must be populated first.
    public Object deps;
    public final BookingPromoCode.Cmd $output;

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        ((BookingPromoCode.Deps) this.deps).getParentListener().onEffect(this.$output);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, BookingPromoCode.Deps deps, Continuation<? super Unit> continuation) {
        BookingPromoCode.Cmd promoCodeOutput = this.$output;
        SendOutputLambda sendOutputLambda = new SendOutputLambda(promoCodeOutput, (Continuation) continuation);
        sendOutputLambda.deps = deps;
        Unit unit = Unit.INSTANCE;
        ModelUtils.throwIfFailed(unit);
        ((BookingPromoCode.Deps) sendOutputLambda.deps).getParentListener().onEffect(promoCodeOutput);
        return unit;
    }

    public SendOutputLambda(BookingPromoCode.Cmd promoCodeOutput, Continuation<? super SendOutputLambda> continuation) {
        // Arity 3 matches the Function3 shape of scope, deps and continuation.
        super(3, (Continuation) continuation);
        this.$output = promoCodeOutput;
    }
}
