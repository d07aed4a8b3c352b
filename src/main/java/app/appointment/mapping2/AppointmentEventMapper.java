/*
 * Turns a details-screen state into a store wish. An AppointmentInfo state becomes a
 * SetAppointmentInfo wish that carries the same appointment. Any other kind of state throws
 * NoWhenBranchMatchedException, and INSTANCE is the one shared function object.
 */
package app.appointment.mapping2;

import kotlin.NoWhenBranchMatchedException;

import app.appointment.details.AppointmentDetailsState;
import app.appointment.store.AppointmentStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentEventMapper implements Function1 {
    public static final AppointmentEventMapper INSTANCE = new AppointmentEventMapper();

    @Override
    public final Object invoke(Object obj) {
        AppointmentDetailsState event = (AppointmentDetailsState) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AppointmentDetailsState.AppointmentInfo) {
            return new AppointmentStore.Wish.SetAppointmentInfo(((AppointmentDetailsState.AppointmentInfo) event).getAppointment());
        }
        throw new NoWhenBranchMatchedException();
    }
}
