/*
 * On each bind, fills a confirmation-code row from its item: the left text goes into the title,
 * the right text into the code view, and the right background drawable onto the code view, all
 * resolved with the holder's context.
 */
package app.priviza;

import java.util.List;

import thankyou.ConfirmationCodeItemBinding;

public final class PaymentMethodBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    /**
     * Captured holder; its item is read anew on every bind.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> $this$adapterDelegateViewBinding;

    public PaymentMethodBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> adapterDelegateHolder) {
        super(1);
        this.$this$adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final kotlin.Unit invoke(List<?> list) {
        invoke2(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(List<?> list) {
        // The payload list must be non-null but is otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        ConfirmationCodeItemBinding binding = this.$this$adapterDelegateViewBinding.getBinding();
        binding.title.setText(this.$this$adapterDelegateViewBinding.getItem().getLeft().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        binding.code.setText(this.$this$adapterDelegateViewBinding.getItem().getRight().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        // The background is set on every bind, so a recycled row takes the new item's drawable
        // rather than keeping the last one.
        binding.code.setBackground(this.$this$adapterDelegateViewBinding.getItem().getRightBg().toDrawable(this.$this$adapterDelegateViewBinding.getContext()));
    }
}
