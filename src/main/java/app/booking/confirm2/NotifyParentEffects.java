/*
 * Effect value that, when run, tells the parent listener about one ParentEvent. The constructor
 * wraps a NotifyParentCoroutine in an EffektBuilder given a null argument and keeps the resulting
 * Effectful; getHandler delegates to it. equals, hashCode and toString look only at the event.
 */
package app.booking.confirm2;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffects implements Effectful<BookingConfirm.Deps, BookingConfirm.Msg> {

    public final BookingConfirm.ParentEvent output;

    /**
     * Built once per instance and left out of equals and hashCode.
     */
    public final Effectful<BookingConfirm.Deps, BookingConfirm.Msg> effects;

    public NotifyParentEffects(BookingConfirm.ParentEvent output) {
        // Guarantees a non-null output, which hashCode relies on.
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        NotifyParentCoroutine coroutine = new NotifyParentCoroutine(output, null);
        this.effects = new EffektBuilder(null).idle(coroutine);
    }

    @Override
    public Function3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.Msg>>, Object> getHandler() {
        return this.effects.getHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotifyParentEffects)) return false;

        NotifyParentEffects other = (NotifyParentEffects)obj;

        // Example: two instances made for equal events compare equal, even though each holds its
        // own effects object.
        if (!Intrinsics.areEqual(this.output, other.output)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + this.output + ')';
    }

}
