/*
 * Click handler that sends ServiceSelected with the clicked wrapper's service through the holder's
 * events consumer. Only the service goes out, not the wrapper around it.
 */
package chooseservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceDetailsClickAction extends Lambda implements Function1 {
    public final ChooseServiceView3 holder;

    public ServiceDetailsClickAction(ChooseServiceView3 holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        ServiceItemWrapper it = (ServiceItemWrapper) o;
        holder.events.accept(new ChooseServiceContract.Action.ServiceSelected(it.service));
        return Unit.INSTANCE;
    }
}
