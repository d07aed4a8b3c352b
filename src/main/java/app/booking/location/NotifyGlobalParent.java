/*
 * Effect that forwards a `BookingMap.Navigation` to the `globalParentListener` in the
 * dependencies. Its handler comes from an `EffektBuilder` idle effect wrapping
 * `NotifyGlobalParentEffect`. Equality, hash code and `toString` depend only on `output`, so two
 * instances holding equal navigation values compare equal.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.effects.EffektBuilder;

import app.effects.Effectful;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyGlobalParent implements Effectful<BookingMap.Deps, BookingMap.Input> {
    public final BookingMap.Navigation output;
    public final Effectful<BookingMap.Deps, BookingMap.Input> delegate;

    public NotifyGlobalParent(BookingMap.Navigation output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        NotifyGlobalParentEffect effect = new NotifyGlobalParentEffect(output, null);
        // Built once per instance from `output`. `getHandler` returns this delegate's handler on
        // every call.
        this.delegate = new EffektBuilder(null, 1, null).idle(effect);
    }

    @Override
    public kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, BookingMap.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingMap.Input>>, Object> getHandler() {
        return this.delegate.getHandler();
    }

    /**
     * `delegate` is not compared, since it is derived from `output` in the constructor.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyGlobalParent)) {
            return false;
        }
        NotifyGlobalParent notifyGlobalParent = (NotifyGlobalParent) other;
        if (!Intrinsics.areEqual(this.output, notifyGlobalParent.output)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyGlobalParent(output=" + this.output + ")";
    }
}
