/*
 * Binds one selectable service row to its ServiceWidget each time the delegate binds the row, with
 * or without a payload. With no payload it reads the holder's current item; with a payload it
 * takes the item from the first ItemChange. It then pushes the name, description, cost, resolved
 * duration and checked flag into the widget. When the item asks for it, it also switches the
 * widget's visual state, with a delay only for payload updates.
 */
package animation;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payloads.ItemChange;
import ui.bindings2.ServiceItemBinding;

public final class AvailableServiceBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder whose item, binding and context every bind reads; set once at construction.
     */
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceItemBinding> $this_adapterDelegateViewBinding;

    public AvailableServiceBinder(AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceItemBinding> $receiver) {
        super(1);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke(List<? extends Object> payload) {
        BookingChooseServiceAvailableServiceItem listItem;
        Intrinsics.checkNotNullParameter(payload, "payload");
        // An empty payload means a full bind. Otherwise only the first entry is used, and it must
        // be an ItemChange or the cast throws ClassCastException.
        if (payload.isEmpty()) {
            listItem = this.$this_adapterDelegateViewBinding.getItem();
        } else {
            listItem = (BookingChooseServiceAvailableServiceItem) ((ItemChange) payload.get(0)).item;
        }
        this.$this_adapterDelegateViewBinding.getBinding().serviceWidget.onBind(listItem.getName(), listItem.getDescription(), listItem.getCost(), listItem.getDuration().resolveString(this.$this_adapterDelegateViewBinding.getContext()), listItem.isChecked());
        // Payload updates also call setChecked with the item's flag after onBind.
        if (!payload.isEmpty()) {
            this.$this_adapterDelegateViewBinding.getBinding().serviceWidget.setChecked(listItem.isChecked());
        }
        // The state changes only when the item asks for it; otherwise the widget keeps the state
        // it already had.
        if (listItem.getShouldUpdateServiceWidgetsStates()) {
            // Example: an update sent with an ItemChange gives withDelay true, while a first bind
            // with an empty payload gives false.
            boolean withDelay = !payload.isEmpty();
            ServiceWidget serviceWidget = this.$this_adapterDelegateViewBinding.getBinding().serviceWidget;
            // The flag is read back from the widget, which onBind (and setChecked for payload
            // updates) has just set from the item.
            serviceWidget.setState(serviceWidget.isChecked() ? new ServiceWidget.ServiceState.SelectedState(withDelay) : new ServiceWidget.ServiceState.UnselectedState(withDelay));
        }
        return Unit.INSTANCE;
    }
}
