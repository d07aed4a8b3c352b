package app.booking.location;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.map.ShopMapItem;

/**
 * Turns a tap on a shop marker into a shop selection input.
 */
public final class MarkerInfoClickListener implements com.google.maps.android.clustering.ClusterManager.f_2 {
    public final BookingMapFragment fragment;

    public MarkerInfoClickListener(BookingMapFragment bookingMapFragment) {
        this.fragment = bookingMapFragment;
    }

    @Override
    public final boolean b(com.google.maps.android.clustering.ClusterItem clusterItem) {
        EffektFragment effektFragment = this.fragment;
        ShopMapItem shopItem = (ShopMapItem) clusterItem;
        BookingMapFragment.Companion companion = BookingMapFragment.Companion;
        effektFragment.dispatch(new BookingMap.Input.OnShopSelected(shopItem.shop));
        // Returns true so the tap is treated as handled and the default marker behaviour does not
        // run.
        return true;
    }
}
