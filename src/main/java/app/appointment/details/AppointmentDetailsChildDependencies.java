package app.appointment.details;

import app.di2.AppScopeHolder;
import toothpick.Scope;

/**
 * What each child of the details screen is given: the details scope, and the interactor whose
 * streams it is connected to.
 */
abstract class AppointmentDetailsChildDependencies implements AppScopeHolder {
    public final Scope scope;
    public final AppointmentDetailsInteractor interactor;

    AppointmentDetailsChildDependencies(Scope scope, AppointmentDetailsInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }
}
