package app.priviza;

import ui.bindings2.ItemPriviZaBarberAndMainServiceBinding;

/**
 * Sets up the barber and main service row. It has no click handling, only the binder.
 */
public final class BarberAndMainServiceDelegate extends ty.Lambda implements sy.Function1<bv.AdapterDelegateHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding>, hy.Unit> {
    public static final BarberAndMainServiceDelegate INSTANCE = new BarberAndMainServiceDelegate();

    public BarberAndMainServiceDelegate() {
        super(1);
    }

    @Override
    public final hy.Unit invoke(bv.AdapterDelegateHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding> adapterDelegateHolder) {
        // The holder is checked for null before use.
        bv.AdapterDelegateHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        ty.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // The binder captures the holder, which is why it is created per holder and not shared.
        adapterDelegateHolder2.a(new BarberAndMainServiceBinder(adapterDelegateHolder2));
        return hy.Unit.INSTANCE;
    }
}
