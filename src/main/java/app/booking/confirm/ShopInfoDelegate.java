/*
 * Initializes each shop-info holder once, when it is created. It makes the thumbnail clip its
 * content to its outline, then registers ShopHeaderBinder to run on every later bind of that
 * holder. A single shared instance serves all holders, as it keeps no state.
 */
package app.booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShopInfoBinding;

public final class ShopInfoDelegate extends Lambda implements Function1 {
    public static final ShopInfoDelegate INSTANCE = new ShopInfoDelegate();

    public ShopInfoDelegate() {
        super(1);
    }

    @Override
    public Object invoke(Object holderObject) {
        AdapterDelegateViewBindingViewHolder<ShopInfoListItem, ShopInfoBinding> adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) holderObject;
        // A null holder throws here before any view is touched.
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder.getBinding().shopThumbnail.setClipToOutline(true);
        adapterDelegateHolder.bind(new ShopHeaderBinder(adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
