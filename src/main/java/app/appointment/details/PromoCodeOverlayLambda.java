/*
 * Builds the promo-code child for the appointment held by a PromoCode content configuration,
 * converting that appointment with AppointmentForValidation.fromAppointment.
 */
package app.appointment.details;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoCodeOverlayLambda extends Lambda implements Function1 {
    public final AppointmentDetailsRouter.Configuration $configuration;
    public final AppointmentDetailsRouter this$0;

    public PromoCodeOverlayLambda(AppointmentDetailsRouter appointmentDetailsRouter, AppointmentDetailsRouter.Configuration configuration) {
        super(1);
        this.this$0 = appointmentDetailsRouter;
        this.$configuration = configuration;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.ribs.core.builder.BuildContext buildContext = (com.badoo.ribs.core.builder.BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        com.badoo.ribs.core.builder.Builder builder = this.this$0.promoCodeBuilder;
        AppointmentForValidation.Companion companion = AppointmentForValidation.Companion;
        // The stored configuration must be a Content.PromoCode; any other configuration fails at
        // this cast when the child is built.
        Appointment appointment = ((AppointmentDetailsRouter.Configuration.Content.PromoCode) this.$configuration).appointment;
        if (appointment != null) {
            return builder.build(buildContext, companion.fromAppointment(appointment));
        }
        // A null appointment throws an uninitialized-property exception, so the builder is never
        // called without one.
        Intrinsics.throwUninitializedPropertyAccessException("appointment");
        throw null;
    }
}
