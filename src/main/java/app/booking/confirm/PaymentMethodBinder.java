/*
 * Binds an IconListItem into a payment-method row. Every pass refreshes the root's enabled state,
 * the icon and checkmark alpha, the checkmark drawable and the edit view's visibility. A full bind
 * with no payloads also sets the title, the icon drawable and the checkmark visibility. A partial
 * bind instead reads an ItemPair payload and only changes the checkmark when isEnabled differs
 * between the old and new item.
 */
package app.booking.confirm;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.list.ItemPair;
import app.ui.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.PaymentMethodBinding;

public final class PaymentMethodBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<IconListItem, PaymentMethodBinding> $this_adapterDelegateViewBinding;

    public PaymentMethodBinder(AdapterDelegateViewBindingViewHolder<IconListItem, PaymentMethodBinding> adapterDelegateHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    public Object invoke(Object obj) {
        invoke((List<? extends Object>) obj);
        return Unit.INSTANCE;
    }

    /**
     * An empty payload list means a full bind. A non-empty list is a partial update whose first
     * element must be an ItemPair of two IconListItems, or the casts throw.
     */
    public final void invoke(List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        PaymentMethodBinding viewBinding = this.$this_adapterDelegateViewBinding.getBinding();
        viewBinding.getRoot().setEnabled(this.$this_adapterDelegateViewBinding.getItem().isCheckable);
        // Non-checkable rows are dimmed to 60 percent opacity; checkable rows stay fully opaque.
        viewBinding.icon.setAlpha(this.$this_adapterDelegateViewBinding.getItem().isCheckable ? 1.0f : 0.6f);
        viewBinding.checkmark.setAlpha(this.$this_adapterDelegateViewBinding.getItem().isCheckable ? 1.0f : 0.6f);
        viewBinding.checkmark.setImageDrawable(this.$this_adapterDelegateViewBinding.getItem().checkmarkIcon.toDrawable(this.$this_adapterDelegateViewBinding.getContext()));
        TextView edit = viewBinding.edit;
        Intrinsics.checkNotNullExpressionValue(edit, "edit");
        // Edit is VISIBLE when the item is checked and GONE otherwise, so it takes no space on
        // unchecked rows.
        edit.setVisibility(this.$this_adapterDelegateViewBinding.getItem().isChecked ? 0 : 8);
        if (payloads.isEmpty()) {
            TextView title = viewBinding.title;
            Intrinsics.checkNotNullExpressionValue(title, "title");
            ViewUtils.setTextIfChanged(title, this.$this_adapterDelegateViewBinding.getItem().title.buildText(this.$this_adapterDelegateViewBinding.getContext()));
            viewBinding.icon.setImageDrawable(this.$this_adapterDelegateViewBinding.getItem().icon.toDrawable(this.$this_adapterDelegateViewBinding.getContext()));
            ImageView checkmark = viewBinding.checkmark;
            Intrinsics.checkNotNullExpressionValue(checkmark, "checkmark");
            checkmark.setVisibility(this.$this_adapterDelegateViewBinding.getItem().isEnabled ? 0 : 8);
            return;
        }
        // Only the first payload is read, and any further payloads in the list are ignored.
        IconListItem oldItem = (IconListItem) ((ItemPair) payloads.get(0)).oldItem;
        IconListItem newItem = (IconListItem) ((ItemPair) payloads.get(0)).newItem;
        if (oldItem.isEnabled != newItem.isEnabled) {
            // An appearing checkmark starts at 80 percent scale and animates up to full size. A
            // disappearing one is hidden at once with no animation.
            if (newItem.isEnabled) {
                ImageView imageView = this.$this_adapterDelegateViewBinding.getBinding().checkmark;
                imageView.setScaleX(0.8f);
                imageView.setScaleY(0.8f);
                imageView.setVisibility(0);
                imageView.animate().scaleX(1.0f).scaleY(1.0f).start();
                return;
            }
            ImageView checkmark2 = this.$this_adapterDelegateViewBinding.getBinding().checkmark;
            Intrinsics.checkNotNullExpressionValue(checkmark2, "binding.checkmark");
            checkmark2.setVisibility(8);
        }
    }
}
