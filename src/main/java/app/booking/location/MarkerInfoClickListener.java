/*
 * Handles a click on a single shop marker. It dispatches a `FocusOnShop` input carrying that
 * marker's shop to the booking map fragment, then returns true so the click counts as consumed.
 */
package app.booking.location;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.map.ShopMapItem;

public final class MarkerInfoClickListener implements com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener<ShopMapItem> {
    public final BookingMapFragment fragment;

    public MarkerInfoClickListener(BookingMapFragment bookingMapFragment) {
        this.fragment = bookingMapFragment;
    }

    @Override
    public final boolean onClusterItemClick(ShopMapItem clusterItem) {
        EffektFragment effektFragment = this.fragment;
        ShopMapItem shopItem = (ShopMapItem) clusterItem;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        // The fragment is used through its `EffektFragment` type, whose `dispatch` passes the
        // input on.
        effektFragment.dispatch(new BookingMap.Input.FocusOnShop(shopItem.shop));
        return true;
    }
}
