/*
 * Effect that forwards one ChooseLocationEvent to the parent listener. The constructor wraps the
 * event in a NotifyParentEffectAction and builds the running effect from it once with
 * EffektBuilder; getHandler hands out that prebuilt handler. Equality, hash and text depend only
 * on the event, so two instances carrying equal events compare equal.
 */
package app.booking.chooselocation2;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> {
    public final Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> delegate;
    public final ChooseLocationEvent output;

    public NotifyParentEffect(ChooseLocationEvent locationEvent2) {
        // A null event throws here, before any delegate is built.
        Intrinsics.checkNotNullParameter(locationEvent2, "output");
        this.output = locationEvent2;
        NotifyParentEffectAction notifyParentEffectAction = new NotifyParentEffectAction(locationEvent2, null);
        this.delegate = new EffektBuilder(null).idle(notifyParentEffectAction);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyParentEffect)) {
            return false;
        }
        // Compares only output. The delegate is built from output, so it does not need a separate
        // comparison.
        return Intrinsics.areEqual(this.output, ((NotifyParentEffect) obj).output);
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }

    @Override
    public Function3<CoroutineScope, BookingChooseLocation.Deps, Continuation<? super Flow<? extends ChooseLocationMessage>>, Object> getHandler() {
        return this.delegate.getHandler();
    }
}
