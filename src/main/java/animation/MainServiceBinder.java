/*
 * Sets up the main service card holder. It makes the whole card clickable and registers
 * MainServiceSelectionUpdater as the bind step. A click reports the id of the item bound at that
 * moment to onItemClick.
 */
package animation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ServiceCardBinding;

public final class MainServiceBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding>, Unit> {
    /**
     * Callback that receives the clicked item's id.
     */
    public final Function1<String, Unit> $onItemClick;

    public MainServiceBinder(Function1<? super String, Unit> onItemClick) {
        super(1);
        this.$onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding> $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // getItem() is called inside the lambda, so after the holder is recycled a click reports
        // the new item's id, not the one present at setup.
        $this$adapterDelegateViewBinding.getBinding().rootLayout.setOnClickListener(view -> this.$onItemClick.invoke($this$adapterDelegateViewBinding.getItem().getId()));
        $this$adapterDelegateViewBinding.bind(new MainServiceSelectionUpdater($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
