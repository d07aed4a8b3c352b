/*
 * Converts reschedule feature output into the flow's contract output. Navigate becomes the
 * Rescheduled signal, and any other output throws NoWhenBranchMatchedException.
 */
package app.feature.mappers;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import app.reschedule.flow.RescheduleContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleNewsMapper implements Function1 {
    public static final RescheduleNewsMapper INSTANCE = new RescheduleNewsMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleFeature.Output news = (RescheduleFeature.Output) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof RescheduleFeature.Output.Navigate) {
            // Navigate's own contents are not read here; every Navigate yields the same singleton.
            return RescheduleContract.Output.Rescheduled.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
