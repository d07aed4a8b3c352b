/*
 * Per-holder setup for waiting-list info rows: it adds no click handling and only attaches a
 * WaitingListInfoBinder tied to this holder, which runs on every bind.
 */
package app.priviza;

import ui.bindings2.ItemPriviZaWaitingListInfoBinding;

public final class WaitingListInfoDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding>, kotlin.Unit> {
    /**
     * Stateless; one instance serves all holders.
     */
    public static final WaitingListInfoDelegate INSTANCE = new WaitingListInfoDelegate();

    public WaitingListInfoDelegate() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding> adapterDelegateHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // A new binder is made for each holder, since each one captures its own holder.
        adapterDelegateHolder2.bind(new WaitingListInfoBinder(adapterDelegateHolder2));
        return kotlin.Unit.INSTANCE;
    }
}
