package app.appointment.details;

import addtip.AddTipContract;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

/**
 * Connects the add-tip child to the details interactor: its inputs come from actionRequests and
 * its effects go to detailsEvents.
 */
public final class AppointmentDetailsTipDependencies extends AppointmentDetailsChildDependencies implements AddTipContract.View2 {
    public AppointmentDetailsTipDependencies(Scope scope, AppointmentDetailsInteractor interactor) {
        super(scope, interactor);
    }

    @Override
    public ObservableSource<AddTipContract.Input> inputs() {
        return this.interactor.actionRequests;
    }

    @Override
    public Consumer<AddTipContract.Effect> effects() {
        return this.interactor.detailsEvents;
    }
}
