/*
 * Builds the add-tip child in Normal tip mode, using the router's addTipBuilder and the build
 * context it is given.
 */
package app.appointment.details;

import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

import addtip.AddTipContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NormalDetailsLambda extends Lambda implements Function1 {
    public final AppointmentDetailsRouter this$0;

    public NormalDetailsLambda(AppointmentDetailsRouter appointmentDetailsRouter) {
        super(1);
        this.this$0 = appointmentDetailsRouter;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.ribs.core.builder.BuildContext buildContext = (com.badoo.ribs.core.builder.BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        // The mode is fixed, so every child built by this lambda starts in Normal mode.
        return this.this$0.addTipBuilder.build(buildContext, AddTipContract.TipMode.Normal);
    }
}
