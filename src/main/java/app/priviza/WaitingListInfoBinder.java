/*
 * Fills a waiting-list info row on each bind: the barber info, position info and position number
 * texts, each built from the holder's current item with its context.
 */
package app.priviza;

import java.util.List;

import ui.bindings2.ItemPriviZaWaitingListInfoBinding;

public final class WaitingListInfoBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    /**
     * Captured holder that supplies the binding, the item and the context.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding> $this$adapterDelegateViewBinding;

    public WaitingListInfoBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaWaitingListInfoListItem, ItemPriviZaWaitingListInfoBinding> adapterDelegateHolder) {
        super(1);
        this.$this$adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final kotlin.Unit invoke(List<?> list) {
        invoke2(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(List<?> list) {
        // The payload list must be non-null but is not consulted; every bind sets all three texts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        ItemPriviZaWaitingListInfoBinding binding = this.$this$adapterDelegateViewBinding.getBinding();
        binding.barberInfo.setText(this.$this$adapterDelegateViewBinding.getItem().getBarberNameInfo().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        binding.positionInfo.setText(this.$this$adapterDelegateViewBinding.getItem().getCurrentPositionInfo().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        // The number view only gets text; the binding also holds a background view, which this
        // binder leaves untouched.
        binding.positionNumber.setText(this.$this$adapterDelegateViewBinding.getItem().getCurrentPositionNumber().buildText(this.$this$adapterDelegateViewBinding.getContext()));
    }
}
