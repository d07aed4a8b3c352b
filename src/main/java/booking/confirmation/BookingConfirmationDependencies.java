package booking.confirmation;

import app.recurring.RecurringSelectionFlow;

import consumers.EventConsumer;

import observables.Observables;

import streams.EmptyObservable;
import streams.InputStream2;

import toothpick.Scope;

/**
 * Dependencies given to the recurring selection child. The child shares this screen's sub scope
 * and sends its outputs into the confirmation interactor.
 */
public final class BookingConfirmationDependencies implements RecurringSelectionFlow.Outputs {
    public BookingConfirmationDependencies(Scope scope, BookingConfirmationInteractor2 bookingConfirmationInteractor) {
        super();
        this.scope = scope;
        this.interactor = bookingConfirmationInteractor;
    }

    public final BookingConfirmationInteractor2 interactor;

    public final Scope scope;

    @Override
    public final EventConsumer<RecurringSelectionFlow.Output> getStates() {
        // Outputs from the child flow into the interactor's childEvents consumer, so the
        // confirmation screen reacts to what happens in recurring selection.
        return this.interactor.childEvents;
    }

    @Override
    public final Scope getScope() {
        Scope scope = this.scope;
        return scope;
    }

    @Override
    public final InputStream2<RecurringSelectionFlow.Input> getEvents() {
        // The child gets no inputs from this screen: its input stream is always empty.
        EmptyObservable empty = Observables.EMPTY;
        return empty;
    }
}
