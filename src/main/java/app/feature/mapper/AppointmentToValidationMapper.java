/*
 * Turns promo actions into wishes for the add-promo-code feature. Only an appointment input
 * produces a wish: its appointment is converted through AppointmentForValidation.Companion.from
 * and wrapped in SetAppointment.
 */
package app.feature.mapper;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.PromoAction;

public final class AppointmentToValidationMapper
        implements Function1<PromoAction, AddPromoCodeFeature.Wish> {
    public static final AppointmentToValidationMapper INSTANCE = new AppointmentToValidationMapper();

    @Override
    public AddPromoCodeFeature.Wish invoke(PromoAction input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean isAppointmentInput = input instanceof PromoAction.AppointmentInput;
        // Stays null for Retry and Dismissed, so those two actions map to no wish.
        AddPromoCodeFeature.Wish.SetAppointment wish = null;
        if (isAppointmentInput) {
            Appointment appointment = ((PromoAction.AppointmentInput) input).getAppointment();
            AppointmentForValidation validation = AppointmentForValidation.Companion.from(appointment);
            wish = new AddPromoCodeFeature.Wish.SetAppointment(validation);
        } else if (!(input instanceof PromoAction.Retry)
                && !(input instanceof PromoAction.Dismissed)) {
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
