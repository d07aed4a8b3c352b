/*
 * A shared ParcelableValue over a list of shops, created once as INSTANCE and constructed with
 * Kotlin's empty list.
 */
package app.booking.chooselocation2;

import java.util.List;

import com.privovik.common.utils.ParcelableValue;
import com.privovik.squire.data.features.shops.Shop;

public final class ShopListProvider extends ParcelableValue<List<? extends Shop>> {
    public static final ShopListProvider INSTANCE = new ShopListProvider();

    public ShopListProvider() {
        super(kotlin.collections.EmptyList.INSTANCE);
    }
}
