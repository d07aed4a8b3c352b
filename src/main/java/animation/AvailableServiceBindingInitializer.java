/*
 * Sets up a newly created service-row holder once. It wires the info-button callback and the row
 * click, then registers AvailableServiceBinder as the bind step. The two caller callbacks are
 * captured here and handed to the listeners. Each listener keeps this holder, so it can read the
 * current item when the click happens.
 */
package animation;

import app.booking.chooselocation2.DelegateClickListener;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import chooseservice2.ServicePoint;
import ui.bindings2.ServiceItemBinding;

public final class AvailableServiceBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceItemBinding>, Unit> {
    /**
     * Receives a ServicePoint that pairs the row's item with the tapped point.
     */
    public final Function1<ServicePoint, Unit> $onInfoClick;
    /**
     * Row-click callback taking a String; it is handed to DelegateClickListener together with the
     * holder.
     */
    public final Function1<String, Unit> $onItemClick;

    public AvailableServiceBindingInitializer(Function1<? super ServicePoint, Unit> onInfoClick, Function1<? super String, Unit> onItemClick) {
        super(1);
        // The unchecked casts only narrow the wildcard function types so they can be stored in the
        // fields.
        this.$onInfoClick = (Function1<ServicePoint, Unit>) onInfoClick;
        this.$onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceItemBinding> $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Assigned straight to the widget's field. ServiceInfoClickHandler looks up the item when
        // it is invoked, not at this point.
        $this$adapterDelegateViewBinding.getBinding().serviceWidget.onInfoClickListener = new ServiceInfoClickHandler(this.$onInfoClick, $this$adapterDelegateViewBinding);
        $this$adapterDelegateViewBinding.getBinding().serviceWidget.setOnClickListener(new DelegateClickListener(this.$onItemClick, $this$adapterDelegateViewBinding, 1));
        // The bind logic is only registered here; the delegate runs it on each bind, passing the
        // payload list.
        $this$adapterDelegateViewBinding.bind(new AvailableServiceBinder($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
