package app.root;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.root.RootRouter;

public final class AppointmentOverlayFunction extends ty.k_2 implements sy.l_2 {

    public final RootRouter router;
    public final RootRouter.Configuration configuration;

    @Override
    public final Object invoke(Object input) {
        i9.a_2 it = (i9.a_2) input;
        ty.i_2.e(it, "it");
        i9.c_2 appointmentDetailsBuilder = this.router.appointmentDetailsBuilder;
        // Only valid when the configuration is an AppointmentDetails overlay; any other type
        // throws a ClassCastException.
        RootRouter.Configuration.Overlay.AppointmentDetails appointmentDetails = (RootRouter.Configuration.Overlay.AppointmentDetails) this.configuration;
        Appointment appointment = appointmentDetails.appointment;
        // A null appointment in the configuration is rejected before the child is built.
        if (appointment != null) {
            return appointmentDetailsBuilder.b(it, appointment);
        }
        // Reports the null "appointment" property and throws, so the statement after it never
        // runs.
        ty.i_2.m("appointment");
        throw null;
    }

    public AppointmentOverlayFunction(RootRouter router, RootRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}
