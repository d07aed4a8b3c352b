/*
 * Cluster item tying a shop to its map position and a focused flag, which ShopClusterRenderer
 * combines with its focusEnabled switch. Title and snippet are always null. Equality and hashing
 * cover all three fields, so the same shop at the same position with another focus flag counts as
 * a different item.
 */
package app.map;

import com.privovik.squire.data.features.shops.Shop;
import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

import java.util.Objects;

public final class ShopMapItem implements ClusterItem {
    public final LatLng posLatLng;
    public final Shop shop;
    public final boolean focused;

    public ShopMapItem(LatLng posLatLng, Shop shop, boolean focused) {
        this.posLatLng = posLatLng;
        this.shop = shop;
        this.focused = focused;
    }

    @Override
    public LatLng getPosition() {
        return posLatLng;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShopMapItem)) {
            return false;
        }
        ShopMapItem other = (ShopMapItem) o;
        if (!Objects.equals(posLatLng, other.posLatLng)) {
            return false;
        }
        if (!Objects.equals(shop, other.shop)) {
            return false;
        }
        return focused == other.focused;
    }

    @Override
    public int hashCode() {
        // Computes (pos * 31 + shop) * 31 plus 1 when focused, so items equal under equals always
        // hash alike.
        int result = posLatLng.hashCode() * 31;
        result = (shop.hashCode() + result) * 31;
        return result + (focused ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ShopMapItem(posLatLng=" + posLatLng + ", shop=" + shop + ", focused=" + focused + ")";
    }

}
