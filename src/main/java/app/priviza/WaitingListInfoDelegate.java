package app.priviza;

import ui.bindings2.ItemPriviZaWaitingListInfoBinding;

/**
 * Sets up a waiting-list info row once per holder. It installs no click handling, only the binder.
 */
public final class WaitingListInfoDelegate extends ty.Lambda implements sy.Function1<bv.AdapterDelegateHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding>, hy.Unit> {
    public static final WaitingListInfoDelegate INSTANCE = new WaitingListInfoDelegate();

    public WaitingListInfoDelegate() {
        super(1);
    }

    @Override
    public final hy.Unit invoke(bv.AdapterDelegateHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding> adapterDelegateHolder) {
        bv.AdapterDelegateHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        ty.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // A new binder is made per holder because the binder keeps a reference to this holder.
        adapterDelegateHolder2.a(new WaitingListInfoBinder(adapterDelegateHolder2));
        return hy.Unit.INSTANCE;
    }
}
