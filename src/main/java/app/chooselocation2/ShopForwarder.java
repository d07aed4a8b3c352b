/*
 * Forwards a tapped shop to the adapter's onShopClick listener, reading it on each call so that a
 * listener assigned later is used.
 */
package app.chooselocation2;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopForwarder extends Lambda implements Function1 {
    public final ChooseLocationAdapter owner;

    public ShopForwarder(ChooseLocationAdapter chooseLocationAdapter) {
        super(1);
        this.owner = chooseLocationAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Shop shop = (Shop) obj;
        Intrinsics.checkNotNullParameter(shop, "it");
        // With no listener set, the shop is dropped; the result is Unit either way.
        Function1 listener = this.owner.onShopClick;
        if (listener != null) {
            listener.invoke(shop);
        }
        return Unit.INSTANCE;
    }
}
