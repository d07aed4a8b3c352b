/*
 * Effect value for the PriviZa screen that adds a booked appointment to the device calendar when
 * it runs. The constructor wraps an AddAppointmentToCalendarEffectBody in an effect built by
 * EffektBuilder, and getHandler forwards to that built effect. Equality, hash code and string form
 * depend only on the appointment, so two effects for equal appointments compare equal even though
 * each holds its own built effect.
 */
package app.evtetro;

import com.privovik.squire.data.features.appointments.Appointment;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import app.effects.Effectful;
import app.effects.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Effect that adds the booked appointment to the device calendar.
 */
public final class AddAppointmentToCalendarEffect implements Effectful<PriviZa.Deps, PriviZa.Msg> {
    public final Appointment.Booked appointment;
    /**
     * Built once per instance from a body that has no continuation; that body serves as a template
     * whose invoke creates a fresh copy for each run.
     */
    public final Effectful<PriviZa.Deps, PriviZa.Msg> effect;

    public AddAppointmentToCalendarEffect(Appointment.Booked appointment) {
        // A null appointment is rejected before the body and effect are built.
        Intrinsics.checkNotNullParameter(appointment, "appointment");
        this.appointment = appointment;
        AddAppointmentToCalendarEffectBody body = new AddAppointmentToCalendarEffectBody(appointment, null);
        effect = new EffektBuilder(null, 1, null).build(body);
    }

    @Override
    public Function3<CoroutineScope, PriviZa.Deps, Continuation<? super Flow<? extends PriviZa.Msg>>, Object> getHandler() {
        // Delegates entirely to the built effect, so the calendar work happens in the body's
        // invokeSuspend.
        return effect.getHandler();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddAppointmentToCalendarEffect)) {
            return false;
        }
        AddAppointmentToCalendarEffect that = (AddAppointmentToCalendarEffect) other;
        // Only the appointment is compared; the built effect field is left out.
        if (!Intrinsics.areEqual(appointment, that.appointment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also looks only at the appointment.
        return appointment.hashCode();
    }

    @Override
    public String toString() {
        return "AddAppointmentToCalendar(appointment=" + appointment + ")";
    }
}
