package app.feature.mappers;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import sy.l_2;

import ty.i_2;

import app.reschedule.flow.RescheduleScreen;

/**
 * Copies feature state into the screen view model field by field.
 */
public final class RescheduleStateMapper implements l_2 {
    public static final RescheduleStateMapper INSTANCE = new RescheduleStateMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleFeature.State state = (RescheduleFeature.State) o;
        i_2.e(state, "state");
        // Argument order must match the ViewModel constructor.
        return new RescheduleScreen.ViewModel(state.processing, state.success, state.dateTime, state.failMessage, state.shouldExpand, state.expandHandled);
    }
}
