/*
 * An MVU effect that tells the location-search parent about one Output. It keeps the Output for
 * equality and builds its handler once, at construction, from an EffektBuilder on the main
 * dispatcher wrapping a NotifyParentAction. getHandler simply returns that prebuilt handler, so a
 * single effect object always carries the same action. Two effects holding equal outputs are equal
 * and hash alike, which lets callers compare produced effects by value.
 */
package booking.locationsearch.effects;

import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class NotifyParentEffect
implements Effectful<MvuLocationSearch.Deps, MvuLocationSearch.MvuMsg> {
    public final MvuLocationSearch.Output output;
    public final Effectful<MvuLocationSearch.Deps, MvuLocationSearch.MvuMsg> delegate;

    public NotifyParentEffect(MvuLocationSearch.Output output) {
        // A null output is rejected here, so hashCode can call output.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // MainDispatcherLoader.dispatcher is the same dispatcher that Dispatchers.Main returns.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The action is created with a null continuation. It serves only as the prototype that
        // invoke copies.
        this.delegate = new EffektBuilder(mainDispatcher).idle(new NotifyParentAction(output, null));
    }

    @Override
    public Function3<CoroutineScope, MvuLocationSearch.Deps, Continuation<? super Flow<? extends MvuLocationSearch.MvuMsg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotifyParentEffect)) {
            return false;
        }
        NotifyParentEffect notifyParentEffect = (NotifyParentEffect)object;
        // Equality ignores the delegate and looks only at the output.
        if (!Intrinsics.areEqual(this.output, notifyParentEffect.output)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.output.hashCode();
    }

    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
