/*
 * Effect that, when its handler runs, passes the wrapped output to the parentListener of the Deps
 * it receives. The constructor builds the handler once through EffektBuilder.idle around a
 * NotifyParentEffectLambda, and getHandler delegates to it. Equality, hash and text depend only on
 * output, so two instances wrapping equal outputs compare equal even though each builds its own
 * flow.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

public final class NotifyParentEffect implements Effectful<BookingProcessing.Deps, BookingProcessing.Action> {

    public final BookingProcessing.Effect output;
    public final Effectful<BookingProcessing.Deps, BookingProcessing.Action> flow;

    public NotifyParentEffect(BookingProcessing.Effect output) {
        this.output = output;
        // The null continuation makes this lambda a template; its invoke creates a fresh bound
        // copy for every run.
        final NotifyParentEffectLambda lambda = new NotifyParentEffectLambda(output, null);
        this.flow = new EffektBuilder(null, 1, null).idle(lambda);
    }

    @Override
    public Function3<CoroutineScope, BookingProcessing.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingProcessing.Action>>, Object> getHandler() {
        return flow.getHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyParentEffect)) {
            return false;
        }
        final NotifyParentEffect other2 = (NotifyParentEffect) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(output, other2.output)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + output + ")";
    }
}
