/*
 * Per-holder setup for barber-and-main-service rows: it adds no listeners and only registers a
 * binder tied to this holder, so each later bind repopulates the views from whatever item the
 * holder then carries.
 */
package app.priviza;

import ui.bindings2.ItemPriviZaBarberAndMainServiceBinding;

public final class BarberAndMainServiceDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding>, kotlin.Unit> {
    /**
     * Stateless; one instance is reused for every holder.
     */
    public static final BarberAndMainServiceDelegate INSTANCE = new BarberAndMainServiceDelegate();

    public BarberAndMainServiceDelegate() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding> adapterDelegateHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // Registers the binder rather than running it; the adapter-delegates library calls it on
        // each bind.
        adapterDelegateHolder2.bind(new BarberAndMainServiceBinder(adapterDelegateHolder2));
        return kotlin.Unit.INSTANCE;
    }
}
