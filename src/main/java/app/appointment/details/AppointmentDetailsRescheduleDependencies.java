/*
 * Both interface method pairs return the same two interactor objects. viewState and events just
 * call the getters, which read the interactor's fields on every call.
 */
package app.appointment.details;

import app.reschedule.flow.RescheduleContract;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

/**
 * Connects the reschedule child to the details interactor: its inputs come from promoEvents2 and
 * its outputs go to promoEvents.
 */
public final class AppointmentDetailsRescheduleDependencies extends AppointmentDetailsChildDependencies implements RescheduleContract.Dependencies {
    public AppointmentDetailsRescheduleDependencies(Scope scope, AppointmentDetailsInteractor interactor) {
        super(scope, interactor);
    }

    @Override
    public ObservableSource<RescheduleContract.Input> getViewState() {
        return this.interactor.promoEvents2;
    }

    @Override
    public Consumer<RescheduleContract.Output> getEvents() {
        return this.interactor.promoEvents;
    }

    /**
     * Delegates to getViewState, so changing that getter changes both methods; events does the
     * same with getEvents.
     */
    @Override
    public ObservableSource<RescheduleContract.Input> viewState() {
        return getViewState();
    }

    @Override
    public Consumer<RescheduleContract.Output> events() {
        return getEvents();
    }
}
