/*
 * Builds the recurring-period selection child from the router's recurringSelectionBuilder. The
 * appointment id is taken from a RecurringPeriodSettings overlay configuration.
 */
package app.appointment.details;

import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecurringPeriodLambda extends Lambda implements Function1 {
    public final AppointmentDetailsRouter.Configuration $configuration;
    public final AppointmentDetailsRouter this$0;

    public RecurringPeriodLambda(AppointmentDetailsRouter appointmentDetailsRouter, AppointmentDetailsRouter.Configuration configuration) {
        super(1);
        this.this$0 = appointmentDetailsRouter;
        this.$configuration = configuration;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.ribs.core.builder.BuildContext buildContext = (com.badoo.ribs.core.builder.BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        // The configuration is cast to Overlay.RecurringPeriodSettings, so any other configuration
        // throws here. Only its appointmentId is passed on, wrapped in Params.
        return this.this$0.recurringSelectionBuilder.build(buildContext, new RecurringSelectionBuilder.Params(((AppointmentDetailsRouter.Configuration.Overlay.RecurringPeriodSettings) this.$configuration).appointmentId));
    }
}
