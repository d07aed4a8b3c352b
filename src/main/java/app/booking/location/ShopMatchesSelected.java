package app.booking.location;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.map.ShopMapItem;

import sy.l_2;

import ty.i_2;

import ty.k_2;

/**
 * Predicate that tells whether a map item is the currently focused shop.
 */
public final class ShopMatchesSelected extends k_2 implements l_2 {
    public final BookingMap.State state;

    public ShopMatchesSelected(BookingMap.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        ShopMapItem shopItem = (ShopMapItem) p0;
        i_2.e(shopItem, "shopItem");
        String shopId = shopItem.shop.shopId;
        Shop focusedShop = this.state.focusedShop;
        // With no focused shop this compares against null, so only an item with a null id would
        // match.
        String focusedShopId = focusedShop != null ? focusedShop.shopId : null;
        return Boolean.valueOf(i_2.a(shopId, focusedShopId));
    }
}
