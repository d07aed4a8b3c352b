package app.feature.mappers;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import app.reschedule.flow.RescheduleContract;

import kotlin.NoWhenBranchMatchedException;

import sy.l_2;

import ty.i_2;

/**
 * Maps feature output to the flow's output; only Navigate is mapped, and it always becomes the
 * single Rescheduled signal.
 */
public final class RescheduleNewsMapper implements l_2 {
    public static final RescheduleNewsMapper INSTANCE = new RescheduleNewsMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleFeature.Output news = (RescheduleFeature.Output) o;
        i_2.e(news, "news");
        if (news instanceof RescheduleFeature.Output.Navigate) {
            return RescheduleContract.Output.Rescheduled.INSTANCE;
        }
        // Any other output subtype throws here.
        throw new NoWhenBranchMatchedException();
    }
}
