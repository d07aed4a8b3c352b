/*
 * Updates the marker of one item with an icon loaded in the background and shows its info window
 * again. It is used for markers that already existed. Unlike MarkerIconCallback, it leaves the
 * snippet as it is.
 */
package app.chooselocation;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import map.item.LocationMapItem;

public final class MarkerIconRefresher extends Lambda implements Function1 {
    public final ShopClusterRenderer renderer;
    public final LocationMapItem item;

    public MarkerIconRefresher(ShopClusterRenderer renderer, LocationMapItem item) {
        super(1);
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a MarkerIconResult.Loaded. Another type fails the cast, and null
        // fails the parameter check on the next line.
        MarkerIconResult.Loaded loaded = (MarkerIconResult.Loaded) obj;
        Intrinsics.checkNotNullParameter(loaded, "it");
        ShopClusterRenderer shopClusterRenderer = this.renderer;
        LocationMapItem locationMapItem = this.item;
        // The marker may have been removed or merged into a cluster when the icon arrives; then
        // there is nothing to update.
        Marker marker = shopClusterRenderer.getMarker(locationMapItem);
        if (marker == null) {
            return Unit.INSTANCE;
        }
        marker.setIcon(loaded.icon);
        marker.showInfoWindow();
        return Unit.INSTANCE;
    }
}
