/*
 * Stateless consumer that logs an analytics event for home-screen actions. Each recognised
 * MainFlowView.Action subtype maps to a fixed event name, which is logged with the labels "main"
 * and "home" through the application's analytics service.
 */
package app.home.navigation;

import analytics3.AnalyticsEvent;
import analytics3.AnalyticsService;

import app.mainflow.MainFlowView;

import com.privovik.squire.android.app.SquireApp;

import io.reactivex.functions.Consumer;

public final class HomeNavigator implements Consumer<MainFlowView.Action> {
    public static final HomeNavigator INSTANCE = new HomeNavigator();

    @Override
    public void accept(MainFlowView.Action action) {
        String action2;
        if (action instanceof MainFlowView.Action.OpenWebpage) {
            action2 = "open_webpage";
        } else if (action instanceof MainFlowView.Action.Appointments) {
            action2 = "appointments";
        } else if (action instanceof MainFlowView.Action.Cards) {
            action2 = "cards";
        } else if (action instanceof MainFlowView.Action.SignOut) {
            action2 = "sign_out";
        } else if (action instanceof MainFlowView.Action.SignUp) {
            action2 = "sign_up";
        } else if (action instanceof MainFlowView.Action.Support) {
            action2 = "support";
        } else {
            // Any action type outside the seven checked above yields null, and nothing is logged
            // for it.
            action2 = action instanceof MainFlowView.Action.Profile ? "profile" : null;
        }
        if (action2 != null) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(action2, "main", "home");
            AnalyticsService analyticsService = SquireApp.Companion.getAnalyticsService();
            // Calls the defaults variant of logEvent, which leaves the second parameter at its
            // default.
            AnalyticsService.AnalyticsServiceDefaults.logEvent$default(analyticsService, analyticsEvent, null, 2, null);
        }
    }
}
