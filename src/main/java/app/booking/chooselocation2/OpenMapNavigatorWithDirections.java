/*
 * An effect value whose work builds a map intent for the given coordinates and address and
 * navigates to it. The constructor builds that work once: an EffektBuilder bound to the main
 * dispatcher wraps an OpenMapNavigatorWithDirectionsEffect through idle, and getHandler returns
 * that wrapped effect's handler. Equality and hashing use only latLon and address, so two
 * instances with the same destination compare equal even though each holds its own built effect.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import app.effects.EffektBuilder;
import app.effects.Effectful;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class OpenMapNavigatorWithDirections implements Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> {
    /**
     * Neither latLon nor address is null-checked; both may be null and are passed on as they are.
     */
    public final LatLon latLon;
    public final Address address;
    /**
     * Built once per instance and left out of equals, hashCode and toString.
     */
    public final Effectful<BookingChooseLocation.Deps, ChooseLocationMessage> effect;

    public OpenMapNavigatorWithDirections(final LatLon latLon, final Address address) {
        this.latLon = latLon;
        this.address = address;
        kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The map intent is started on the main dispatcher
        this.effect = new EffektBuilder(mainDispatcher).idle(new OpenMapNavigatorWithDirectionsEffect(latLon, address, null));
    }

    @Override
    public kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, BookingChooseLocation.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends ChooseLocationMessage>>, Object> getHandler() {
        return effect.getHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenMapNavigatorWithDirections)) return false;
        final OpenMapNavigatorWithDirections o = (OpenMapNavigatorWithDirections) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latLon, o.latLon)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, o.address)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. Example: with address null the result is 31 *
        // latLon.hashCode(), and with both fields null it is 0.
        return (31 * (this.latLon == null ? 0 : this.latLon.hashCode())) + (this.address == null ? 0 : this.address.hashCode());
    }

    @Override
    public String toString() {
        return "OpenMapNavigatorWithDirections(latLon=" + this.latLon + ", address=" + this.address + ")";
    }
}
