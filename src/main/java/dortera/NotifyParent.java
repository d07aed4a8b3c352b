/*
 * Effect that passes a BookingDorteRa.Result to the parent listener held in the screen's
 * dependencies. The constructor wraps a NotifyParentLambda carrying the result in an effect built
 * by EffektBuilder on the main dispatcher, and getHandler forwards to that wrapped effect.
 * Equality, hashing and the string form depend only on the result, so two effects for equal
 * results count as the same.
 */
package dortera;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Notify the parent component/screen
 */
public final class NotifyParent implements Effectful<BookingDorteRa.Deps, BookingDorteRa.Msg> {

    public final BookingDorteRa.Result output;

    /**
     * Built once per instance in the constructor and left out of equals and hashCode.
     */
    public final Effectful<BookingDorteRa.Deps, BookingDorteRa.Msg> delegate;

    @Override
    public Function3<CoroutineScope, BookingDorteRa.Deps, Continuation<? super Flow<? extends BookingDorteRa.Msg>>, Object> getHandler() {
        return delegate.getHandler();
    }

    public NotifyParent(BookingDorteRa.Result output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The lambda gets a null completion here; NotifyParentLambda.invoke builds a fresh copy
        // with the real continuation on each call.
        this.delegate = new EffektBuilder(MainDispatcherLoader.dispatcher).idle(new NotifyParentLambda(output, null));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof NotifyParent)) {
                return false;
            } else {
                NotifyParent that = (NotifyParent) other;
                if (!Intrinsics.areEqual(this.output, that.output)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        return this.output.hashCode();
    }

    public String toString() {
        return "NotifyParent(output=" + this.output + ')';
    }
}
