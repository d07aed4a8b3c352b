/*
 * Click handler for a service row. It sends ShowDetails carrying the row's service through the
 * holder's events consumer; the wrapper itself is not forwarded.
 */
package chooseservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceClickAction extends Lambda implements Function1 {
    public final ChooseServiceView3 holder;

    public ServiceClickAction(ChooseServiceView3 holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        ServiceItemWrapper it = (ServiceItemWrapper) o;
        holder.events.accept(new ChooseServiceContract.Action.ShowDetails(it.service));
        return Unit.INSTANCE;
    }
}
