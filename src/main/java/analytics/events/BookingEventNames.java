/*
 * Maps appointments-screen view actions to fixed event-name strings through the AlertPresenter
 * title and message hooks. getTitle chooses a string by the action's subtype, and getMessage
 * always returns null once its argument passes the null check.
 */
package analytics.events;

import app.dialog2.AlertPresenter;
import appointments.AppointmentsView;
import kotlin.jvm.internal.Intrinsics;

public final class BookingEventNames extends AlertPresenter {

    /**
     * Stateless shared instance, since each result depends only on the argument.
     */
    public static final BookingEventNames INSTANCE = new BookingEventNames();

    @Override
    public String getTitle(Object event) {

        // The cast runs before the null check, so a non-ViewAction argument throws
        // ClassCastException first; null passes the cast and is rejected by the check.
        AppointmentsView.ViewAction viewAction =
                (AppointmentsView.ViewAction) event;

        Intrinsics.checkNotNullParameter(viewAction, "event");

        // Subtypes are tested in order and the first match returns, for example Refresh gives
        // "book"; any other ViewAction gives null.
        if (viewAction instanceof AppointmentsView.ViewAction.ActionButtonClicked)
            return "main_details";

        if (viewAction instanceof AppointmentsView.ViewAction.AppointmentClicked)
            return "details";

        if (viewAction instanceof AppointmentsView.ViewAction.Refresh)
            return "book";

        if (viewAction instanceof AppointmentsView.ViewAction.ViewAppointments)
            return "appointments";

        return null;
    }

    @Override
    public String getMessage(Object event) {

        AppointmentsView.ViewAction viewAction =
                (AppointmentsView.ViewAction) event;

        Intrinsics.checkNotNullParameter(viewAction, "wish");

        return null;
    }
}
