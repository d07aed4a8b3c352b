/*
 * Animates one item's map marker: it runs a 400 ms ValueAnimator from 0 to 180, and
 * MarkerIconAnimationListener receives every frame together with the renderer, the item and the
 * marker.
 */
package app.chooselocation;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.Marker;

import map.item.LocationMapItem;

public final class MarkerFlipAnimator implements Runnable {
    public final ShopClusterRenderer renderer;
    public final LocationMapItem item;

    public MarkerFlipAnimator(ShopClusterRenderer renderer, LocationMapItem item) {
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public final void run() {
        ShopClusterRenderer shopClusterRenderer = this.renderer;
        LocationMapItem locationMapItem = this.item;
        // The marker is looked up when this runs, not when it was posted. If the renderer has no
        // marker for the item by then, no animation starts.
        Marker marker = shopClusterRenderer.getMarker(locationMapItem);
        if (marker != null) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 180.0f);
            ofFloat.setDuration(400);
            ofFloat.addUpdateListener(new MarkerIconAnimationListener(shopClusterRenderer, locationMapItem, marker));
            ofFloat.start();
        }
    }
}
