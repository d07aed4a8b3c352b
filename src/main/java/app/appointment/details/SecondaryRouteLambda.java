/*
 * Builds the reschedule child from the router's rescheduleBuilder, using only the build context,
 * with no extra params.
 */
package app.appointment.details;

import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryRouteLambda extends Lambda implements Function1 {
    public final AppointmentDetailsRouter this$0;

    public SecondaryRouteLambda(AppointmentDetailsRouter appointmentDetailsRouter) {
        super(1);
        this.this$0 = appointmentDetailsRouter;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.ribs.core.builder.BuildContext buildContext = (com.badoo.ribs.core.builder.BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        return this.this$0.rescheduleBuilder.build(buildContext);
    }
}
