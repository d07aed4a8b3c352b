/*
 * Turns a click on a single map marker into a FocusOnShop action for the presenter, built from the
 * item's tag. It returns true so the click counts as handled.
 */
package app.chooselocation;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import map.item.LocationMapItem;

public final class ShopMarkerClickListener implements ClusterManager.OnClusterItemClickListener {
    public final ChooseLocationView2 fragment;

    public ShopMarkerClickListener(ChooseLocationView2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClusterItemClick(ClusterItem clusterItem) {
        ChooseLocationView2 view = this.fragment;
        // The cast requires each clicked cluster item to be a LocationMapItem; any other type
        // throws ClassCastException.
        LocationMapItem item = (LocationMapItem) clusterItem;
        view.presenter.dispatch(new ChooseLocationFeature.ChooseLocationAction.FocusOnShop(item.tag));
        return true;
    }
}
