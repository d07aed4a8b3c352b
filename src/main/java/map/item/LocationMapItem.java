/*
 * Represents one shop as a point for the maps clustering library, holding its position, the shop
 * as tag and a focused flag. Equality and hashing use all three fields, so the same shop in its
 * focused and unfocused forms counts as two different items.
 */
package map.item;

import com.privovik.entities.Shop;
import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapItem implements ClusterItem {
    public final Shop tag;

    public final LatLng position;
    public final boolean focused;

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    /**
     * No snippet or title is provided; both getSnippet and getTitle return null.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationMapItem)) return false;
        LocationMapItem that = (LocationMapItem) o;
        if (!Intrinsics.areEqual(this.position, that.position)) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        // Two items are equal only if position, shop and focused flag all match.
        return this.focused == that.focused;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over the same three fields that equals compares; for example,
        // focused true gives (31 * positionHash + tagHash) * 31 + 1.
        int result = this.position.hashCode();
        result = 31 * result + this.tag.hashCode();
        result = 31 * result + (this.focused ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocationMapItem(pos=" + this.position + ", tag=" + this.tag + ", focused=" + this.focused + ")";
    }

    /**
     * Values are stored as given, with no null checks.
     */
    public LocationMapItem(LatLng pos, Shop tag, boolean focused) {
        this.position = pos;
        this.tag = tag;
        this.focused = focused;
    }
}
