/*
 * Applies an icon loaded in the background to the marker of one item. It then clears that marker's
 * snippet and shows its info window; if the marker no longer exists, it does nothing.
 */
package app.chooselocation;

import com.google.android.gms.maps.model.Marker;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import map.item.LocationMapItem;

public final class MarkerIconCallback extends Lambda implements Function1 {
    public final ShopClusterRenderer renderer;
    public final LocationMapItem item;

    public MarkerIconCallback(ShopClusterRenderer renderer, LocationMapItem item) {
        super(1);
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a MarkerIconResult.Loaded. Any other type fails this cast, and null
        // fails the parameter check that follows.
        MarkerIconResult.Loaded loaded = (MarkerIconResult.Loaded) obj;
        Intrinsics.checkNotNullParameter(loaded, "it");
        ShopClusterRenderer shopClusterRenderer = this.renderer;
        LocationMapItem locationMapItem = this.item;
        // The marker may have left the map before the icon arrives; then nothing is applied.
        Marker marker = shopClusterRenderer.getMarker(locationMapItem);
        if (marker == null) {
            return Unit.INSTANCE;
        }
        marker.setIcon(loaded.icon);
        // A null item throws here, after the icon has already been set on the marker.
        Objects.requireNonNull(locationMapItem);
        marker.setSnippet(null);
        marker.showInfoWindow();
        return Unit.INSTANCE;
    }
}
