/*
 * Called by a service row's widget when its info control is tapped, with the tap point. It wraps
 * the holder's current item and that point into a ServicePoint and hands it to onInfoClick.
 */
package animation;

import app.ui.delegates.Point2;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import chooseservice2.ServicePoint;
import ui.bindings2.ServiceItemBinding;

public final class ServiceInfoClickHandler extends Lambda<Unit> implements Function1<Point2, Unit> {
    /**
     * Holder that supplies the item being shown when the tap happens.
     */
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceItemBinding> $this_adapterDelegateViewBinding;
    /**
     * Callback that receives the item together with the tap position.
     */
    public final Function1<ServicePoint, Unit> $onInfoClick;

    public ServiceInfoClickHandler(Function1<? super ServicePoint, Unit> onInfoClick, AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceItemBinding> $receiver) {
        super(1);
        this.$onInfoClick = (Function1<ServicePoint, Unit>) onInfoClick;
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke(Point2 point) {
        Intrinsics.checkNotNullParameter(point, "point");
        // The item is read at call time, so a recycled holder reports the item it now shows.
        this.$onInfoClick.invoke(new ServicePoint(this.$this_adapterDelegateViewBinding.getItem(), point));
        return Unit.INSTANCE;
    }
}
