/*
 * Consumer that logs analytics events for wishes on the booking confirmation screen. Each listed
 * wish singleton maps to one event name. That name is sent with the strings booking_confirmation
 * and booking through the app-wide analytics service. A wish not listed sends nothing.
 */
package booking.confirmation2;

import analytics3.AnalyticsEvent;
import analytics3.AnalyticsService;
import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmationTracker implements Consumer<Object> {

    /**
     * Stateless shared instance.
     */
    public static final BookingConfirmationTracker INSTANCE = new BookingConfirmationTracker();

    @Override
    public void accept(Object wish) {

        BookingConfirmationFeature.Wish wish2 = (BookingConfirmationFeature.Wish) wish;

        Intrinsics.checkNotNullParameter(wish2, "wish");

        String eventName = null;

        // Matching uses equality against singleton instances, checked in order, and the first
        // match wins. For example Dismiss gives "book_another", and any wish not listed leaves
        // eventName null.
        if (Intrinsics.areEqual(wish2, BookingConfirmationFeature.Wish.RequestAddToCalendar.INSTANCE))
            eventName = "add_to_calender";

        else if (Intrinsics.areEqual(wish2, BookingConfirmationFeature.Wish.Dismiss.INSTANCE))
            eventName = "book_another";

        else if (Intrinsics.areEqual(wish2, BookingConfirmationFeature.Wish.Reschedule.INSTANCE))
            eventName = "close";

        else if (Intrinsics.areEqual(wish2, BookingConfirmationFeature.Wish.GetDirections.INSTANCE))
            eventName = "get_directions";

        else if (Intrinsics.areEqual(wish2, BookingConfirmationFeature.Wish.ViewMap.INSTANCE))
            eventName = "set_recurring";

        else if (Intrinsics.areEqual(wish2, BookingConfirmationFeature.Wish.RequestSignIn.INSTANCE))
            eventName = "sign_in";

        if (eventName != null) {
            AnalyticsEvent event = new AnalyticsEvent(
                    eventName,
                    "booking_confirmation",
                    "booking"
            );
            // The analytics service is fetched on each logged wish and not cached, so whatever the
            // app holds at that moment receives the event.
            AnalyticsService.AnalyticsServiceDefaults.logEvent$default(SquireApp.Companion.getAnalytics(), event, null, 2, null);
        }
    }
}
