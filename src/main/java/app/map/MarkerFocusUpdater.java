/*
 * Callback that receives a shop's loaded bitmap icon after a cluster item update. It fetches the
 * item's current marker from the renderer and, if one still exists, applies the icon and shows the
 * info window, leaving the snippet unchanged.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkerFocusUpdater extends Lambda<Unit> implements Function1<ShopMarkerIcon.BitmapMarkerIcon, Unit> {
    public final ShopClusterRenderer renderer;
    public final ShopMapItem item;

    public MarkerFocusUpdater(ShopClusterRenderer renderer, ShopMapItem item) {
        super(1);
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public Unit invoke(ShopMarkerIcon.BitmapMarkerIcon bitmapIcon) {
        Marker marker = renderer.getMarker(item);
        if (marker == null) {
            return Unit.INSTANCE;
        }
        marker.setIcon(bitmapIcon.bitmapDescriptor);
        marker.showInfoWindow();
        return Unit.INSTANCE;
    }
}
