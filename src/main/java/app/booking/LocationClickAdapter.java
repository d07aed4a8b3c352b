/*
 * Bridges a shop click from the location list into the screen's event stream as a Kotlin function
 * reference. Each invocation checks the shop is non-null and pushes a SelectShopForBooking action
 * carrying it onto the events relay of the bound LocationsView.
 */
package app.booking;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocationClickAdapter extends FunctionReferenceImpl implements Function1 {
    public LocationClickAdapter(Object obj) {
        // Arity 1 matches Function1; the receiver object must be a LocationsView, because invoke
        // casts it to one.
        super(1, obj, LocationsView.class, "onLocationClickListener", "onLocationClickListener(Lcom/privovik/entities/Shop;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The erased bridge casts to Shop, so a value of any other type throws ClassCastException
        // here.
        return invoke((Shop) p0);
    }

    public Unit invoke(Shop p0) {
        // A null shop throws before any action reaches the relay.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((LocationsView) this.receiver).events.accept(new LocationsScreen.LocationsAction.SelectShopForBooking(p0));
        return Unit.INSTANCE;
    }
}
