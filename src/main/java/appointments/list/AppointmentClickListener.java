/*
 * Turns a tap on an appointment row into an AppointmentSelected action pushed onto the owning
 * view's event relay, where subscribers of that view receive it.
 */
package appointments.list;

import com.privovik.entities.Appointment;

public final class AppointmentClickListener implements AppointmentsAdapter.OnAppointmentClickListener {
    public final AppointmentsListViewImpl presenter;

    public AppointmentClickListener(AppointmentsListViewImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAppointmentClick(Appointment appointment) {
        presenter.eventRelay.accept(new AppointmentsListScreen.Action.AppointmentSelected(appointment));
    }
}
