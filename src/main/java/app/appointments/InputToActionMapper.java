/*
 * Converts inputs given to the appointments list component from outside into feature wishes: a
 * supplied appointment list becomes SetAppointments, and a refresh request becomes
 * LoadAppointmentsWish.
 */
package app.appointments;

import appointments.list.AppointmentsListComponent;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InputToActionMapper implements Function1 {
    public static final InputToActionMapper INSTANCE = new InputToActionMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AppointmentsListFeature.Wish wish;
        AppointmentsListComponent.Input input = (AppointmentsListComponent.Input) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof AppointmentsListComponent.Input.AppointmentsInput) {
            wish = new AppointmentsListFeature.Wish.SetAppointments(((AppointmentsListComponent.Input.AppointmentsInput) input).getAppointments());
        } else if (Intrinsics.areEqual(input, AppointmentsListComponent.Input.Refresh.INSTANCE)) {
            wish = AppointmentsListFeature.Wish.LoadAppointmentsWish.INSTANCE;
        } else {
            // Unmatched input types throw NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
