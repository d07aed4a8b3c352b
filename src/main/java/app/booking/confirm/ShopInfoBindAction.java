/*
 * Bind callback for a two-label row. On each bind it sets the title text from the item's left part
 * and the value text from the item's right part, building each string with the holder's context.
 */
package app.booking.confirm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TwoLabelBinding;

public final class ShopInfoBindAction extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PromoOrGiftCardListItem, TwoLabelBinding> holder;

    public ShopInfoBindAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PromoOrGiftCardListItem, TwoLabelBinding> adapterDelegateHolder) {
        super(1);
        this.holder = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The payload list is only null-checked, so a partial rebind still redraws both labels in
        // full.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PromoOrGiftCardListItem, TwoLabelBinding> adapterDelegateHolder = this.holder;
        // Both labels are read through getItem() on every call, so the holder shows the item it
        // was most recently bound to.
        adapterDelegateHolder.getBinding().titleText.setText(adapterDelegateHolder.getItem().getLeft().buildText(this.holder.getContext()));
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PromoOrGiftCardListItem, TwoLabelBinding> adapterDelegateHolder2 = this.holder;
        adapterDelegateHolder2.getBinding().valueText.setText(adapterDelegateHolder2.getItem().getRight().buildText(this.holder.getContext()));
        return Unit.INSTANCE;
    }
}
