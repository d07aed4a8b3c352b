/*
 * Declares a screen contract that exposes a state stream, an action consumer and a Toothpick
 * scope, and whose getScope simply returns scope().
 */
package app.appointment.details;

import app.di2.AppScopeHolder;

public interface FeatureScreenContract extends AppScopeHolder {
    io.reactivex.ObservableSource<AppointmentDetailsState> observeEvents();

    io.reactivex.functions.Consumer<AppointmentAction> observeResults();

    toothpick.Scope scope();

    @Override
    default toothpick.Scope getScope() {
        return scope();
    }
}
