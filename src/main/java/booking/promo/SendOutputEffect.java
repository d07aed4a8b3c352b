/*
 * Effect that, when run, passes one fixed promo-code command to the parent listener held in the
 * deps. It wraps an idle effect built around SendOutputLambda and forwards getHandler to it.
 * Equality, hash code and toString depend only on the output command, so two effects carrying
 * equal commands compare equal whatever handler they wrap.
 */
package booking.promo;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SendOutputEffect implements Effectful<BookingPromoCode.Deps, BookingPromoCode.Msg> {
    public final Effectful<BookingPromoCode.Deps, BookingPromoCode.Msg> effect;
    public final BookingPromoCode.Cmd output;

    public SendOutputEffect(BookingPromoCode.Cmd promoCodeOutput) {
        Intrinsics.checkNotNullParameter(promoCodeOutput, "output");
        this.output = promoCodeOutput;
        // The handler is built once per instance. The lambda given here holds a null continuation
        // and acts as a template, and SendOutputLambda.invoke makes a fresh copy for each run.
        this.effect = new EffektBuilder(null, 1, null).idle(new SendOutputLambda(promoCodeOutput, null));
    }

    @Override
    public Function3<CoroutineScope, BookingPromoCode.Deps, Continuation<? super Flow<? extends BookingPromoCode.Msg>>, Object> getHandler() {
        return this.effect.getHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOutputEffect)) {
            return false;
        }
        SendOutputEffect sendOutputEffect = (SendOutputEffect) obj;
        if (Intrinsics.areEqual(this.output, sendOutputEffect.output)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // output was null-checked in the constructor, so this cannot throw for a constructed
        // instance.
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "SendOutput(output=" + this.output + ")";
    }
}
