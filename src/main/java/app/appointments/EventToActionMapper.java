/*
 * Translates each AppointmentsListScreen.Action from the list screen into an
 * AppointmentsListFeature.Wish for the feature, as a stateless function object shared through
 * INSTANCE.
 */
package app.appointments;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.NoWhenBranchMatchedException;

import appointments.list.AppointmentsListScreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AppointmentsListFeature.Wish wish;
        AppointmentsListScreen.Action action = (AppointmentsListScreen.Action) obj;
        // A null action fails here with Kotlin's null-parameter exception before any branch runs.
        Intrinsics.checkNotNullParameter(action, "event");
        if (action instanceof AppointmentsListScreen.Action.AppointmentSelected) {
            wish = new AppointmentsListFeature.Wish.SelectAppointment(((AppointmentsListScreen.Action.AppointmentSelected) action).getAppointment());
        } else if (action instanceof AppointmentsListScreen.Action.Retry) {
            wish = AppointmentsListFeature.Wish.ReloadWish.INSTANCE;
        } else if (action instanceof AppointmentsListScreen.Action.Back) {
            // Back yields the same LoadAppointmentsWish singleton that the Refresh input produces
            // in InputToActionMapper, not a wish of its own.
            wish = AppointmentsListFeature.Wish.LoadAppointmentsWish.INSTANCE;
        } else {
            // Any Action subtype not matched above throws, so a new action type needs its own
            // branch here.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
