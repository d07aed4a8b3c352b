/*
 * Callback passed to the icon loader when a cluster item is first rendered. Once the shop's bitmap
 * icon is ready, it finds the item's marker through the renderer and sets the icon. It then resets
 * the snippet and opens the info window.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarkerIconUpdater extends Lambda<Unit> implements Function1<ShopMarkerIcon.BitmapMarkerIcon, Unit> {
    public final ShopClusterRenderer renderer;
    public final ShopMapItem item;

    public MarkerIconUpdater(ShopClusterRenderer renderer, ShopMapItem item) {
        super(1);
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public Unit invoke(ShopMarkerIcon.BitmapMarkerIcon bitmapIcon) {
        // The marker may have left the map before the icon arrives; then nothing is applied.
        Marker marker = renderer.getMarker(item);
        if (marker == null) {
            return Unit.INSTANCE;
        }
        marker.setIcon(bitmapIcon.bitmapDescriptor);
        // ShopMapItem.getSnippet always returns null, so this clears any snippet on the marker.
        marker.setSnippet(item.getSnippet());
        marker.showInfoWindow();
        return Unit.INSTANCE;
    }
}
