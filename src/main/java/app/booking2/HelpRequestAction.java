/*
 * A no-argument callback that emits Close on the presenter's helpRequests relay and returns Unit.
 * Apart from its presenter, it holds no state.
 */
package app.booking2;

import app.chooselocation.ChooseLocationContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelpRequestAction extends Lambda implements Function0 {
    public final BookingPresenter owner;

    public HelpRequestAction(BookingPresenter bookingPresenter) {
        super(0);
        this.owner = bookingPresenter;
    }

    @Override
    public Object invoke() {
        this.owner.helpRequests.accept(ChooseLocationContract.Navigation.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
