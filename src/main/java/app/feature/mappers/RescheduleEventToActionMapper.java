/*
 * Translates reschedule screen actions into feature wishes. Retry, Back and Dismiss each map to a
 * singleton wish, Confirm maps to null, and any unlisted action throws
 * NoWhenBranchMatchedException.
 */
package app.feature.mappers;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.reschedule.flow.RescheduleScreen;

public final class RescheduleEventToActionMapper implements Function1 {
    public static final RescheduleEventToActionMapper INSTANCE = new RescheduleEventToActionMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleScreen.Action event = (RescheduleScreen.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        RescheduleFeature.Wish wish;
        if (event instanceof RescheduleScreen.Action.Retry) {
            // Retry sends Submit again, so a retried attempt follows the same feature path as the
            // first submission.
            wish = RescheduleFeature.Wish.Submit.INSTANCE;
        } else if (event instanceof RescheduleScreen.Action.Confirm) {
            // handled elsewhere, no wish for the feature
            wish = null;
        } else if (event instanceof RescheduleScreen.Action.Back) {
            // Back and Dismiss map to different wishes, Cancel and Close, so the feature can react
            // to each one differently.
            wish = RescheduleFeature.Wish.Cancel.INSTANCE;
        } else if (event instanceof RescheduleScreen.Action.Dismiss) {
            wish = RescheduleFeature.Wish.Close.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The result can be null for Confirm, so the caller has to skip null values rather than
        // pass them to the feature.
        return wish;
    }
}
