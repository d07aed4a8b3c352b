package app.priviza;

import app.booking.chooselocation2.SearchClickListener;

import thankyou.ConfirmationCodeItemBinding;

/**
 * Sets up the confirmation code row. The click is wired once per holder and takes no item data.
 */
public final class PaymentMethodDelegate extends ty.Lambda implements sy.Function1<bv.AdapterDelegateHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding>, hy.Unit> {
    public final sy.Function0<hy.Unit> $onClick;

    /**
     * The callback takes no arguments, so the click handler cannot tell which row was tapped.
     */
    public PaymentMethodDelegate(sy.Function0<hy.Unit> function0) {
        super(1);
        this.$onClick = function0;
    }

    @Override
    public final hy.Unit invoke(bv.AdapterDelegateHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> adapterDelegateHolder) {
        bv.AdapterDelegateHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        ty.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        ((ConfirmationCodeItemBinding) adapterDelegateHolder2.a).code.setOnClickListener(new SearchClickListener(this.$onClick, 1));
        // The binder keeps this holder, so a new one is made per holder.
        adapterDelegateHolder2.a(new PaymentMethodBinder(adapterDelegateHolder2));
        return hy.Unit.INSTANCE;
    }
}
