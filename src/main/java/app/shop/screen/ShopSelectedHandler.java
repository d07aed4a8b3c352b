package app.shop.screen;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shop-selected callback that ignores which shop was chosen and only forwards the event to the
 * owner's optional listener.
 */
public final class ShopSelectedHandler extends Lambda implements Function1 {
    public final LocationAdapter owner;

    @Override
    public Object invoke(final Object o) {
        // The shop argument must be non-null even though its value is unused.
        Intrinsics.checkNotNullParameter((Shop)o, "it");
        final Function0<Unit> onShopSelected = this.owner.getFindMoreListener();
        // The listener is optional, so a null listener makes selection a no-op.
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
