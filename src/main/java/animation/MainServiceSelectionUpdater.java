/*
 * Binds the main service card: it fills the card's ServiceWidget from the holder's current item
 * and always shows it as checked and selected. Payloads are ignored, so every bind, full or
 * partial, redraws the same content.
 */
package animation;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ServiceCardBinding;

public final class MainServiceSelectionUpdater extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder whose item, binding and context are read on every bind.
     */
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding> $this_adapterDelegateViewBinding;

    public MainServiceSelectionUpdater(AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding> $receiver) {
        super(1);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The last argument is fixed to true instead of being read from the item, so this card
        // never shows as unchecked. Duration is turned into text with the holder's context.
        this.$this_adapterDelegateViewBinding.getBinding().serviceWidget.onBind(this.$this_adapterDelegateViewBinding.getItem().getName(), this.$this_adapterDelegateViewBinding.getItem().getDescription(), this.$this_adapterDelegateViewBinding.getItem().getCost(), this.$this_adapterDelegateViewBinding.getItem().getDuration().resolveString(this.$this_adapterDelegateViewBinding.getContext()), true);
        // Passing false applies the selected state without delay, as AvailableServiceBinder does
        // on binds with an empty payload.
        this.$this_adapterDelegateViewBinding.getBinding().serviceWidget.setState(new ServiceWidget.ServiceState.SelectedState(false));
        return Unit.INSTANCE;
    }
}
