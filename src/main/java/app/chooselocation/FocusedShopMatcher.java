/*
 * Predicate over map items that returns true when the item's shop id equals the id of the state's
 * focused shop.
 */
package app.chooselocation;

import com.privovik.entities.Shop;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import map.item.LocationMapItem;

public final class FocusedShopMatcher extends Lambda implements Function1 {
    public final ChooseLocationModels.State state;

    public FocusedShopMatcher(ChooseLocationModels.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        LocationMapItem locationMapItem = (LocationMapItem) obj;
        String id = locationMapItem.shop.getId();
        Shop shop = this.state.focusedShop;
        // With no focused shop, the comparison is made against null, so it is true only for an
        // item whose shop id is itself null.
        return Objects.equals(id, shop != null ? shop.getId() : null);
    }
}
