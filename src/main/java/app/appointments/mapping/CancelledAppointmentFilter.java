/*
 * Turns the appointments feature state into the view model shown on screen, keeping only
 * appointments whose isCancelled() is false and passing the other state fields through as they
 * are. The shared instance holds no state, and each call builds a new list.
 */
package app.appointments.mapping;

import appointments.AppointmentsView;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelledAppointmentFilter implements Function1<AppointmentsFeature.State, AppointmentsView.ViewModel> {

    public static final CancelledAppointmentFilter instance = new CancelledAppointmentFilter();

    @Override
    public AppointmentsView.ViewModel invoke(AppointmentsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // The list keeps the order of state.appointments. For example, three appointments with the
        // second cancelled yield the first and third. An empty source, or one where every
        // appointment is cancelled, gives the view model an empty list.
        List<Appointment> appointments = new ArrayList<>();
        for (Appointment appointment : state.appointments) {
            if (!appointment.isCancelled()) {
                appointments.add(appointment);
            }
        }

        // Argument order must follow the ViewModel constructor: processing, state message, status
        // message, state, appointments, visibility.
        return new AppointmentsView.ViewModel(
                state.processing,
                state.stateMessage,
                state.statusMessage,
                state.getState(),
                appointments,
                state.viewVisible
        );
    }

}
