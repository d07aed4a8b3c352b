/*
 * Projects reschedule feature state onto the screen's view model by copying six fields one to one,
 * with no derivation.
 */
package app.feature.mappers;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.reschedule.flow.RescheduleScreen;

public final class RescheduleStateMapper implements Function1 {
    public static final RescheduleStateMapper INSTANCE = new RescheduleStateMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleFeature.State state = (RescheduleFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The arguments are passed by position, so this order must follow the ViewModel
        // constructor: processing, success, dateTime, failMessage, shouldExpand, expandHandled.
        return new RescheduleScreen.ViewModel(state.processing, state.success, state.dateTime, state.failMessage, state.shouldExpand, state.expandHandled);
    }
}
