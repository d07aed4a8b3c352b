/*
 * Shop callback for the location adapter. It ignores which shop was picked and only triggers the
 * adapter's find-more listener.
 */
package app.shop.screen;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectedHandler extends Lambda<Unit> implements Function1<Shop, Unit> {
    public final LocationAdapter owner;

    @Override
    public Unit invoke(final Shop o) {
        Intrinsics.checkNotNullParameter(o, "it");
        final Function0<Unit> onShopSelected = this.owner.getFindMoreListener();
        // The listener may be null; in that case nothing happens and Unit is still returned.
        if (onShopSelected != null) {
            onShopSelected.invoke();
        }
        return Unit.INSTANCE;
    }

    public ShopSelectedHandler(final LocationAdapter owner) {
        super(1);
        this.owner = owner;
    }
}
