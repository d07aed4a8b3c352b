package app.appointment.details;

import app.reschedule.flow.RescheduleContract;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

/**
 * Connects the reschedule child to the details interactor: its inputs come from promoEvents2 and
 * its outputs go to promoEvents.
 */
public final class AppointmentDetailsRescheduleDependencies implements RescheduleContract.Dependencies {
    public final Scope scope;
    public final AppointmentDetailsInteractor interactor;

    public AppointmentDetailsRescheduleDependencies(Scope scope, AppointmentDetailsInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public ObservableSource<RescheduleContract.Input> getViewState() {
        return this.interactor.promoEvents2;
    }

    @Override
    public Consumer<RescheduleContract.Output> getEvents() {
        return this.interactor.promoEvents;
    }

    @Override
    public ObservableSource<RescheduleContract.Input> viewState() {
        return getViewState();
    }

    @Override
    public Consumer<RescheduleContract.Output> events() {
        return getEvents();
    }
}
