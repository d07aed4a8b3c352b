package app.appointments;

import appointments.list.AppointmentsListComponent;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.NoWhenBranchMatchedException;

import sy.l_2;

import ty.i_2;

/**
 * Maps component inputs to list feature wishes; a refresh input triggers a full load.
 */
public final class InputToActionMapper implements l_2 {
    public static final InputToActionMapper INSTANCE = new InputToActionMapper();

    @Override // sy.l_2
    public Object invoke(Object obj) {
        AppointmentsListFeature.Wish wish;
        AppointmentsListComponent.Input input = (AppointmentsListComponent.Input) obj;
        i_2.e(input, "input");
        if (input instanceof AppointmentsListComponent.Input.AppointmentsInput) {
            wish = new AppointmentsListFeature.Wish.SetAppointmentsWish(((AppointmentsListComponent.Input.AppointmentsInput) input).appointments);
        } else if (i_2.a(input, AppointmentsListComponent.Input.Refresh.instance)) {
            wish = AppointmentsListFeature.Wish.LoadAppointmentsWish.instance;
        } else {
            // Only the two known input kinds are handled; any other input throws.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
