/*
 * Forwards a shop to the adapter's onDirectionsClick listener, the same listener that
 * ClickHandler's first branch reaches through a view holder.
 */
package app.chooselocation2;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopNotifier extends Lambda implements Function1 {
    public final ChooseLocationAdapter owner;

    public ShopNotifier(ChooseLocationAdapter chooseLocationAdapter) {
        super(1);
        this.owner = chooseLocationAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Shop shop = (Shop) obj;
        Intrinsics.checkNotNullParameter(shop, "it");
        // Read on each call; when it is null, the call does nothing and still returns Unit.
        Function1 listener = this.owner.onDirectionsClick;
        if (listener != null) {
            listener.invoke(shop);
        }
        return Unit.INSTANCE;
    }
}
