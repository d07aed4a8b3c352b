/*
 * Effect that hands a fixed BookingChooseLocationFlow.Action to the parent listener. The
 * constructor wraps a ChooseLocationNotifyParentAction in an effect through EffektBuilder.idle,
 * and getHandler returns that effect's handler. Equality, hashing and toString depend only on the
 * output, so two instances holding equal actions compare equal whatever their built flow.
 */
package app.booking.chooselocation;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ChooseLocationNotifyParent implements Effectful<BookingChooseLocationFlow.Deps, BookingChooseLocationFlow.Msg> {
    public final Effectful<BookingChooseLocationFlow.Deps, BookingChooseLocationFlow.Msg> flow;
    public final BookingChooseLocationFlow.Action output;

    public ChooseLocationNotifyParent(BookingChooseLocationFlow.Action action) {
        // Rejecting a null action here is what lets hashCode call output.hashCode with no null
        // guard.
        Intrinsics.checkNotNullParameter(action, "output");
        this.output = action;
        // The action gets a null continuation; it serves as a template that is copied on each run.
        this.flow = new EffektBuilder(null, 1, null).idle((Function3) new ChooseLocationNotifyParentAction(action, (Continuation) null));
    }

    @Override
    public Function3<CoroutineScope, BookingChooseLocationFlow.Deps, Continuation<? super Flow<? extends BookingChooseLocationFlow.Msg>>, Object> getHandler() {
        return this.flow.getHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseLocationNotifyParent)) {
            return false;
        }
        if (Intrinsics.areEqual((Object) this.output, (Object) ((ChooseLocationNotifyParent) obj).output)) {
            return true;
        }
        return false;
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
