/*
 * Predicate over shop map items. It returns true when the item's shop id equals the id of the
 * state's focused shop, and compares ids only, not whole shop objects.
 */
package app.booking.location;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.map.ShopMapItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ShopMatchesSelected extends Lambda implements Function1 {
    public final BookingMap.State state;

    public ShopMatchesSelected(BookingMap.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        ShopMapItem shopItem = (ShopMapItem) p0;
        Intrinsics.checkNotNullParameter(shopItem, "shopItem");
        String shopId = shopItem.shop.shopId;
        Shop focusedShop = this.state.getFocusedShop();
        // With no focused shop the id is compared against null. The result is then false unless
        // the item's own shop id is also null, in which case `areEqual` gives true.
        String focusedShopId = focusedShop != null ? focusedShop.shopId : null;
        return Boolean.valueOf(Intrinsics.areEqual(shopId, focusedShopId));
    }
}
