/*
 * Singleton effect that launches the payment sheet. It wraps one PayWithGoogleCoroutine with an
 * EffektBuilder built on the main dispatcher, and getHandler returns the handler of that result.
 */
package app.booking.confirm2;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class PayWithGoogleEffects implements Effectful<BookingConfirm.Deps, BookingConfirm.Msg> {

    /**
     * Shared instance; it holds no state that changes per use.
     */
    public static final PayWithGoogleEffects instance = new PayWithGoogleEffects();

    public final Effectful<BookingConfirm.Deps, BookingConfirm.Msg> effects;

    public PayWithGoogleEffects() {
        // runs on the main dispatcher
        EffektBuilder builder =
                new EffektBuilder(Dispatchers.getMain());

        // Built once in the constructor, so every getHandler call hands out the handler of the
        // same wrapped effect.
        this.effects = builder.idle(new PayWithGoogleCoroutine(null));

    }

    @Override
    public Function3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.Msg>>, Object> getHandler() {
        return this.effects.getHandler();
    }
}
