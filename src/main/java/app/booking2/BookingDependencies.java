/*
 * Adapts a BookingPresenter and a Toothpick Scope to the booking-confirmation child's component
 * contract. The child reads its states from the presenter's confirmationSubject and writes its
 * outputs into paymentEvents.
 */
package app.booking2;

import booking.confirmation.BookingConfirmationInteractor;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import toothpick.Scope;

public final class BookingDependencies implements BookingConfirmationInteractor.BookingConfirmationComponent {
    public final Scope scope;
    public final BookingPresenter component;

    public BookingDependencies(Scope scope, BookingPresenter component) {
        this.scope = scope;
        this.component = component;
    }

    /**
     * Returns an untyped source. PaymentEventHandler pushes AppointmentDataArgs into this subject
     * just before it pushes the Confirmation screen.
     */
    @Override public ObservableSource getStates() {
        return component.confirmationSubject;
    }

    @Override public Scope getScope() {
        return scope;
    }

    @Override public Consumer<BookingConfirmationInteractor.BookingConfirmationOutput> getEvents() {
        return component.paymentEvents;
    }
}
