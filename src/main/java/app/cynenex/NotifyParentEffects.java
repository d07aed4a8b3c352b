/*
 * Effect set that sends one Output to the parent listener. The constructor wraps a
 * NotifyParentEffect in an EffektBuilder idle effect once, and getHandler hands out that builder's
 * handler. Equality, hashing and toString depend on the output alone, so two instances built from
 * equal outputs compare equal even though each holds its own builder.
 */
package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffects implements Effectful<BookingChooseCyneNex.Deps, BookingChooseCyneNex.CodeEvent> {
    public final BookingChooseCyneNex.Output output;
    /**
     * Built once in the constructor and never replaced, so getHandler always delegates to the same
     * wrapped effect set.
     */
    public final Effectful<BookingChooseCyneNex.Deps, BookingChooseCyneNex.CodeEvent> effects;

    public NotifyParentEffects(BookingChooseCyneNex.Output output) {
        // A null output throws before any effect is built.
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;

        // The continuation is null here; NotifyParentEffect.invoke creates a copy with the real
        // continuation on each run.
        NotifyParentEffect notifyParentEffect = new NotifyParentEffect(output, null);
        // Wraps the single effect in a EffektBuilder builder so the result plugs in wherever other effect
        // sets are expected.
        effects = new EffektBuilder(null, 1, null).idle(notifyParentEffect);
    }

    @Override
    public Function3<CoroutineScope, BookingChooseCyneNex.Deps, Continuation<? super Flow<? extends BookingChooseCyneNex.CodeEvent>>, Object> getHandler() {
        return effects.getHandler();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotifyParentEffects)) {
            return false;
        }

        NotifyParentEffects other = (NotifyParentEffects) o;
        // Only output is compared; the effects field is left out, which keeps equality tied to
        // what is sent.
        if (!Intrinsics.areEqual(this.output, other.output)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only output, which stays consistent with equals.
        return output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output="+this.output+")";
    }


}
