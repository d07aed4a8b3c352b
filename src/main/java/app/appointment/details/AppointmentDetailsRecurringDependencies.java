package app.appointment.details;

import app.recurring.RecurringSelectionFlow;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

/**
 * Connects the recurring-period child to the details interactor: its states go to dialogEvents;
 * it gets no inputs from this screen.
 */
public final class AppointmentDetailsRecurringDependencies extends AppointmentDetailsChildDependencies implements RecurringSelectionFlow.Outputs {
    public AppointmentDetailsRecurringDependencies(Scope scope, AppointmentDetailsInteractor interactor) {
        super(scope, interactor);
    }

    @Override
    public Consumer<RecurringSelectionFlow.State> getStates() {
        return this.interactor.dialogEvents;
    }

    @Override
    public ObservableSource<RecurringSelectionFlow.Input> getEvents() {
        return Observable.empty();
    }
}
