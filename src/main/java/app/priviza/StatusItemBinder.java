/*
 * Binds a DecoratedListItem to the payment-method row: it sets the title text, the icon drawable,
 * and a status view that the item's label styles when present and that is hidden otherwise. Every
 * bind reads the item from the captured holder, so a recycled row takes the new item's values.
 */
package app.priviza;

import android.widget.TextView;

import com.privovik.squireui.label.Label;

import java.util.List;

import ui.bindings2.ItemPriviZaPaymentMethodBinding;

public final class StatusItemBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding> $this$adapterDelegateViewBinding;

    public StatusItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding> adapterDelegateHolder) {
        super(1);
        this.$this$adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final kotlin.Unit invoke(List<?> list) {
        invoke2(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(List<?> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        ItemPriviZaPaymentMethodBinding binding = this.$this$adapterDelegateViewBinding.getBinding();
        // The title uses resolveString, where the other rows' Text values use buildText.
        binding.title.setText(this.$this$adapterDelegateViewBinding.getItem().title.resolveString(this.$this$adapterDelegateViewBinding.getContext()));
        binding.icon.setImageDrawable(this.$this$adapterDelegateViewBinding.getItem().icon.toDrawable(this.$this$adapterDelegateViewBinding.getContext()));
        Label label = this.$this$adapterDelegateViewBinding.getItem().label;
        // The label styles the status view only when present; otherwise the view keeps whatever it
        // showed before and is hidden just below.
        if (label != null) {
            TextView textView = binding.status;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "status");
            label.apply(textView);
        }
        TextView textView2 = binding.status;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "status");
        // The status is shown only when the item carries a label.
        textView2.setVisibility(((this.$this$adapterDelegateViewBinding.getItem().label != null ? 1 : 0) ^ 1) != 0 ? 8 : 0);
    }
}
