package app.appointment.details;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import promo.appointment.AddPromoCodeDependency;
import promo.appointment.PromoAction;
import promo.appointment.PromoResult;
import toothpick.Scope;

/**
 * Connects the promo-code child to the details interactor: its requests come from routeRequests
 * and its results go to routeEvents.
 */
public final class AppointmentDetailsPromoDependencies extends AppointmentDetailsChildDependencies implements AddPromoCodeDependency {
    public AppointmentDetailsPromoDependencies(Scope scope, AppointmentDetailsInteractor interactor) {
        super(scope, interactor);
    }

    @Override
    public ObservableSource<PromoAction> getInputStream() {
        return (ObservableSource) this.interactor.routeRequests;
    }

    @Override
    public Consumer<PromoResult> getOutputStream() {
        return (Consumer) this.interactor.routeEvents;
    }
}
