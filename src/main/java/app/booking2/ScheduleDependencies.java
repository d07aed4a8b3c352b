/*
 * Adapts BookingPresenter and a Scope to the add-promo-code child. The child reads its input from
 * loyaltySubject and writes PromoResult values into loyaltyEvents, the type that
 * BookingEventHandler's non-zero kind handles.
 */
package app.booking2;

import io.reactivex.functions.Consumer;
import promo.appointment.AddPromoCodeDependency;
import promo.appointment.PromoResult;
import io.reactivex.ObservableSource;
import toothpick.Scope;

public final class ScheduleDependencies implements AddPromoCodeDependency {
    public final Scope scope;
    public final BookingPresenter component;

    public ScheduleDependencies(Scope scope, BookingPresenter component) {
        this.scope = scope;
        this.component = component;
    }

    /**
     * BookingEventHandler sends Retry or Dismissed back through loyaltySubject in response to
     * these results.
     */
    @Override public Consumer<PromoResult> getOutputStream() {
        return component.loyaltyEvents;
    }

    @Override public ObservableSource getInputStream() {
        return component.loyaltySubject;
    }

    @Override public Scope getScope() {
        return scope;
    }
}
