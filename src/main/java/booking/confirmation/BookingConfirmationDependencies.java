/*
 * Supplies the recurring-selection child with its inputs and outputs: it shares the confirmation
 * sub-scope, forwards every child state into the confirmation interactor's childEvents consumer,
 * and gives the child no input events.
 */
package booking.confirmation;

import app.recurring.RecurringSelectionFlow;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class BookingConfirmationDependencies implements RecurringSelectionFlow.Outputs {
    public BookingConfirmationDependencies(Scope scope, BookingConfirmationInteractor2 bookingConfirmationInteractor) {
        super();
        this.scope = scope;
        this.interactor = bookingConfirmationInteractor;
    }

    public final BookingConfirmationInteractor2 interactor;

    public final Scope scope;

    @Override
    public final Consumer<RecurringSelectionFlow.State> getStates() {
        return this.interactor.childEvents;
    }

    @Override
    public final Scope getScope() {
        Scope scope = this.scope;
        return scope;
    }

    @Override
    public final ObservableSource<RecurringSelectionFlow.Input> getEvents() {
        // An empty source completes at once without emitting, so this parent never sends the child
        // any Input.
        Observable empty = ObservableEmpty.INSTANCE;
        return empty;
    }
}
