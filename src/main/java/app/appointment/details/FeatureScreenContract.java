package app.appointment.details;

import app.di2.AppScopeHolder;

/**
 * Screen contract exposing the state stream and the action stream of appointment details.
 */
public interface FeatureScreenContract extends AppScopeHolder {
    io.reactivex.functions.Consumer<AppointmentDetailsState> observeEvents();

    io.reactivex.ObservableSource<AppointmentAction> observeResults();
}
