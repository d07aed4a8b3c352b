/*
 * Turns each incoming wish into at most one analytics event and logs it through the app-wide
 * analytics service. Subclasses supply the title and message read from the wish. The message takes
 * priority over the title, and when both are null nothing is logged.
 */
package app.dialog2;

import analytics2.EventNameMapper;
import analytics3.AnalyticsEvent;
import analytics3.AnalyticsService;

import com.privovik.squire.android.app.SquireApp;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public abstract class AlertPresenter<Wish> implements Consumer<Wish> {

    @Override
    public void accept(Wish wish) {
        // Stays null unless one of the two branches below builds an event; the null check after
        // the block relies on that.
        AnalyticsEvent event = null;
        finish:
        {
            String alertTitle = getTitle(wish);
            String alertMessage = getMessage(wish);
            if (alertMessage != null) {
                event = new AnalyticsEvent(alertMessage, null, null);
                break finish;
            }
            // Reached only when the message is null; a title event also carries the mapper's
            // LOCATIONS page and HOME action, while a message event leaves both null.
            if (alertTitle != null) {
                Objects.requireNonNull(EventNameMapper.INSTANCE);
                String page = EventNameMapper.LOCATIONS;
                Objects.requireNonNull(EventNameMapper.INSTANCE);
                String eventAction = EventNameMapper.HOME;
                event = new AnalyticsEvent(alertTitle, page, eventAction);
                break finish;
            }
        }
        if (event != null) {
            AnalyticsService.AnalyticsServiceDefaults.logEvent$default(SquireApp.Companion.getAnalytics(), event, null, 2, null);
        }
    }

    public abstract String getTitle(Wish o);
    public abstract String getMessage(Wish o);
}
