package app.priviza;

import ui.bindings2.ItemPriviZaPaymentMethodBinding;

/**
 * Sets up the decorated item row. It has no click handling, only the binder.
 */
public final class StatusItemDelegate extends ty.Lambda implements sy.Function1<bv.AdapterDelegateHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding>, hy.Unit> {
    public static final StatusItemDelegate INSTANCE = new StatusItemDelegate();

    public StatusItemDelegate() {
        super(1);
    }

    @Override
    public final hy.Unit invoke(bv.AdapterDelegateHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding> adapterDelegateHolder) {
        // The holder is checked for null before use.
        bv.AdapterDelegateHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        ty.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // The binder keeps this holder, so a new one is made per holder.
        adapterDelegateHolder2.a(new StatusItemBinder(adapterDelegateHolder2));
        return hy.Unit.INSTANCE;
    }
}
