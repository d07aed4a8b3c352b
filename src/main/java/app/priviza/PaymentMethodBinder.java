package app.priviza;

import java.util.List;

import thankyou.ConfirmationCodeItemBinding;

/**
 * Fills the confirmation code row: title, code text and the code's background.
 */
public final class PaymentMethodBinder extends ty.Lambda implements sy.Function1<List<? extends PriviZaConfirmationCodeListItem>, hy.Unit> {
    public final bv.AdapterDelegateHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> $this$adapterDelegateViewBinding;

    public PaymentMethodBinder(bv.AdapterDelegateHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> adapterDelegateHolder) {
        super(1);
        this.$this$adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final hy.Unit invoke(List<? extends PriviZaConfirmationCodeListItem> list) {
        invoke2(list);
        return hy.Unit.INSTANCE;
    }

    /**
     * The list is only null-checked.
     */
    public final void invoke2(List<? extends PriviZaConfirmationCodeListItem> list) {
        ty.Intrinsics.checkNotNullParameter(list, "it");
        ConfirmationCodeItemBinding binding = this.$this$adapterDelegateViewBinding.a;
        binding.title.setText(this.$this$adapterDelegateViewBinding.b().title.buildText(this.$this$adapterDelegateViewBinding.c));
        binding.code.setText(this.$this$adapterDelegateViewBinding.b().code.buildText(this.$this$adapterDelegateViewBinding.c));
        // The background is replaced on every bind, so a drawable set elsewhere on the code view
        // is overwritten.
        binding.code.setBackground(this.$this$adapterDelegateViewBinding.b().codeBackground.toDrawable(this.$this$adapterDelegateViewBinding.c));
    }
}
