/*
 * Deferred action that sends the Refresh action through the holder's events consumer each time it
 * is invoked; the holder is fixed at construction.
 */
package chooseservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseRequestAction extends Lambda implements Function0 {
    public final ChooseServiceView3 holder;

    public CloseRequestAction(ChooseServiceView3 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.events.accept(ChooseServiceContract.Action.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}
