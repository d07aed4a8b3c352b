/*
 * Turns the reschedule flow's input into a wish for the reschedule feature. Only SetData is
 * mapped; any other input throws NoWhenBranchMatchedException.
 */
package app.feature.mappers;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import app.reschedule.flow.RescheduleContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleEventMapper implements Function1 {
    public static final RescheduleEventMapper INSTANCE = new RescheduleEventMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleContract.Input event = (RescheduleContract.Input) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof RescheduleContract.Input.SetData) {
            // Only the appointment id is carried over, so the wish that starts the feature holds
            // nothing else from the input.
            return new RescheduleFeature.Wish.SetAppointmentId(((RescheduleContract.Input.SetData) event).appointmentId);
        }
        throw new NoWhenBranchMatchedException();
    }
}
