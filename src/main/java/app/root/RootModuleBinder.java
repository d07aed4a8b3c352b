/*
 * Module configuration lambda installed into the root scope. It binds BookingFlow.ParentListener
 * to FlowProviders kind 0 and AppointmentList.ParentListener to InstanceProviders kind 0, both
 * capturing this interactor. Each provider creates a new forwarder into the interactor on every
 * get() call. The lambda returns Unit.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.screens.appointment_list.AppointmentList;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toothpick.config.Binding;
import toothpick.config.Module;

public final class RootModuleBinder extends Lambda implements Function1 {

    public final RootInteractor interactor;

    @Override
    public Object invoke(Object o) {
        Module obj = (Module)o;
        ((Binding.CanBeBound) obj.bind(BookingFlow.ParentListener.class)).toProviderInstance(new FlowProviders((this.interactor), 0));
        ((Binding.CanBeBound)obj.bind(AppointmentList.ParentListener.class)).toProviderInstance(new InstanceProviders((this.interactor), 0));
        return Unit.INSTANCE;
    }


    public RootModuleBinder( RootInteractor interactor)
    {
        super(1);
        this.interactor = interactor;
    }

}
