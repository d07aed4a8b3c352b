/*
 * Turns a show-more request from the list into the single shared ShowMoreShops action on the bound
 * LocationsView's relay.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowMoreAdapter extends FunctionReferenceImpl implements Function0 {
    public ShowMoreAdapter(Object obj) {
        // Arity 0 matches Function0, so the action carries no data.
        super(0, obj, LocationsView.class, "onShowMore", "onShowMore()V", 0);
    }

    @Override
    public Unit invoke() {
        ((LocationsView) this.receiver).events.accept(LocationsScreen.LocationsAction.ShowMoreShops.INSTANCE);
        return Unit.INSTANCE;
    }
}
