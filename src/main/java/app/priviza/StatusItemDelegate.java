/*
 * Setup for rows that show a DecoratedListItem: it adds no listeners, and each holder only gets a
 * StatusItemBinder tied to it, which the adapter runs on every bind.
 */
package app.priviza;

import ui.bindings2.ItemPriviZaPaymentMethodBinding;

public final class StatusItemDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding>, kotlin.Unit> {
    /**
     * Stateless and shared by all holders.
     */
    public static final StatusItemDelegate INSTANCE = new StatusItemDelegate();

    public StatusItemDelegate() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding> adapterDelegateHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecoratedListItem, ItemPriviZaPaymentMethodBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        // A null holder fails here, before the binder is registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder2.bind(new StatusItemBinder(adapterDelegateHolder2));
        return kotlin.Unit.INSTANCE;
    }
}
