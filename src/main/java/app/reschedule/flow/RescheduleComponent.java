/*
 * Supplies the choose-time child with its dependencies from the reschedule interactor. Actions the
 * child emits go to the interactor's routeEvents, view models come from its resultRelay, and
 * objects resolve from the reschedule sub-scope.
 */
package app.reschedule.flow;

import app.booking.calendar.ChooseTimeContract;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class RescheduleComponent implements ChooseTimeContract.ChooseTimeDependencies {

    public final RescheduleInteractor interactor;

    public final Scope scope;

    public RescheduleComponent(Scope scope2, RescheduleInteractor rescheduleInteractor) {
        this.scope = scope2;
        this.interactor = rescheduleInteractor;
    }

    @Override
    public Consumer<ChooseTimeContract.ChooseTimeAction> getEvents() {
        return this.interactor.routeEvents;
    }

    @Override
    public ObservableSource getViewModels() {
        // A BehaviorRelay replays its latest value, so a child that subscribes late still gets the
        // last input; before any value is accepted it gets nothing.
        return this.interactor.resultRelay;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }
}
