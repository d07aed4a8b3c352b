/*
 * Translates each user action from the appointments view into a wish for the appointments feature,
 * with one instanceof branch per action type. The two click actions carry their appointment into
 * the wish, while Refresh and Back map to fixed singleton wishes.
 */
package app.appointments.mapping;

import appointments.AppointmentsView;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureEventMapper implements Function1<AppointmentsView.ViewAction, AppointmentsFeature.Wish> {

    public static final FeatureEventMapper instance = new FeatureEventMapper();

    @Override
    public AppointmentsFeature.Wish invoke(AppointmentsView.ViewAction event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event instanceof AppointmentsView.ViewAction.Refresh) {
            return AppointmentsFeature.Wish.BookRequested.INSTANCE;
        } else if (event instanceof AppointmentsView.ViewAction.AppointmentClicked) {
            return new AppointmentsFeature.Wish.AppointmentClicked(((AppointmentsView.ViewAction.AppointmentClicked) event).getAppointment());
        } else if (event instanceof AppointmentsView.ViewAction.ActionButtonClicked) {
            return new AppointmentsFeature.Wish.ActionButtonClicked(((AppointmentsView.ViewAction.ActionButtonClicked) event).getAppointment());
        } else if (event instanceof AppointmentsView.ViewAction.ViewAppointments) {
            // ViewAppointments produces no wish, so the caller receives null for this action
            // rather than an exception.
            return null;
        } else {
            // Back is the last known action. Any other ViewAction subtype falls through to
            // NoWhenBranchMatchedException, so each new action type needs its own branch above.
            if (!(event instanceof AppointmentsView.ViewAction.Back)) throw new NoWhenBranchMatchedException();
            return AppointmentsFeature.Wish.ClearRequested.INSTANCE;
        }
    }
}
