/*
 * Sets up each confirmation-code holder once. A click on the code view triggers the supplied
 * no-argument callback through a SearchClickListener, and a binder attached to the holder fills
 * the row on each bind.
 */
package app.priviza;

import app.booking.chooselocation2.SearchClickListener;

import thankyou.ConfirmationCodeItemBinding;

public final class PaymentMethodDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding>, kotlin.Unit> {
    /**
     * No-argument callback; it receives no item data.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onClick;

    public PaymentMethodDelegate(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.$onClick = function0;
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> adapterDelegateHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaConfirmationCodeListItem, ConfirmationCodeItemBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // The listener is created once per holder, not once per bind; the 1 is passed to
        // SearchClickListener unchanged.
        adapterDelegateHolder2.getBinding().code.setOnClickListener(new SearchClickListener(this.$onClick, 1));
        adapterDelegateHolder2.bind(new PaymentMethodBinder(adapterDelegateHolder2));
        return kotlin.Unit.INSTANCE;
    }
}
