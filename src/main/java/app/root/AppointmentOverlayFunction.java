/*
 * Builds the appointment-details child for an appointment-details overlay configuration. Given a
 * build context, it reads the appointment stored in that configuration and passes the context and
 * the appointment to the router's appointmentDetailsBuilder.
 */
package app.root;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.root.RootRouter;

public final class AppointmentOverlayFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RootRouter router;
    public final RootRouter.Configuration configuration;

    @Override
    public final Object invoke(Object input) {
        com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        com.badoo.ribs.core.builder.Builder appointmentDetailsBuilder = this.router.appointmentDetailsBuilder;
        // This cast assumes the stored configuration is an AppointmentDetails overlay; any other
        // subtype throws ClassCastException here.
        RootRouter.Configuration.Overlay.AppointmentDetails appointmentDetails = (RootRouter.Configuration.Overlay.AppointmentDetails) this.configuration;
        Appointment appointment = appointmentDetails.appointment;
        if (appointment != null) {
            return appointmentDetailsBuilder.build(it, appointment);
        }
        // throwUninitializedPropertyAccessException always throws, so the throw below never runs;
        // it only lets the method end without returning a value.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appointment");
        throw null;
    }

    public AppointmentOverlayFunction(RootRouter router, RootRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}
