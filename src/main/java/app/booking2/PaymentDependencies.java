/*
 * Adapts BookingPresenter and a Scope to the payment child's Dependencies contract. The child
 * receives updates from customerSubject and sends its WelteMexContract.Action values into
 * customerEvents.
 */
package app.booking2;

import io.reactivex.functions.Consumer;
import app.payment3.WelteMexContract;
import io.reactivex.ObservableSource;
import toothpick.Scope;

public final class PaymentDependencies implements WelteMexContract.Dependencies {
    public final Scope scope;
    public final BookingPresenter component;

    public PaymentDependencies(Scope scope, BookingPresenter component) {
        this.scope = scope;
        this.component = component;
    }

    @Override public ObservableSource updates() {
        return component.customerSubject;
    }

    @Override public Scope getScope() {
        return scope;
    }

    @Override public Consumer<WelteMexContract.Action> actions() {
        return component.customerEvents;
    }
}
