/*
 * Effect value that asks the choose-barber flow to hand an Output to its parent. The constructor
 * builds the real handler once: it gives EffektBuilder the main coroutine dispatcher and a
 * NotifyParentContinuation for the same output. getHandler only delegates to that handler.
 * Equality, hash code and string form depend on the output alone, so two effects with equal
 * outputs compare equal even though each holds its own handler.
 */
package app.booking.barber;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class NotifyParentEffect implements Effectful<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> {

    public final Effectful<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> handler;
    public final BookingChooseBarberFlow.Output output;

    @Override
    public Function3<CoroutineScope, BookingChooseBarberFlow.Deps, Continuation<? super Flow<? extends BookingChooseBarberFlow.Msg>>, Object> getHandler() {
        return this.handler.getHandler();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a NotifyParentEffect, including null, is unequal.
        if (!(other instanceof NotifyParentEffect)) {
            return false;
        }
        final NotifyParentEffect notifyParent = (NotifyParentEffect) other;
        return Intrinsics.areEqual((Object)this.output, (Object)notifyParent.output);
    }

    public NotifyParentEffect(final BookingChooseBarberFlow.Output output) {
        Intrinsics.checkNotNullParameter((Object)output, "output");
        this.output = output;
        final Dispatchers instance = Dispatchers.INSTANCE;
        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The continuation passed here is null because this instance serves only as a template;
        // the runtime creates bound copies of it through invoke.
        this.handler = new EffektBuilder(mainDispatcher).<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg>idle(new NotifyParentContinuation(output, (Continuation<? super NotifyParentContinuation>)null));
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
