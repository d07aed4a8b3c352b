/*
 * Converts input arriving from outside the add-tip screen into feature wishes. A bare appointment
 * is first converted to the validation form. A data input carries an already converted appointment
 * plus tip info, which becomes either the no-tip marker or a percent-and-cents pair. Reset yields
 * null rather than a wish.
 */
package app.addtip.mapping;

import addtip.AddTipContract;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddTipViewInputMapper implements Function1 {
    public static final AddTipViewInputMapper INSTANCE = new AddTipViewInputMapper();

    @Override
    public Object invoke(Object o) {
        AddTipContract.Input input = (AddTipContract.Input) o;
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof AddTipContract.Input.AppointmentInput) {
            // Only the appointment is set here; the tip selection is left to the feature's own
            // handling of SetAppointment.
            return new AddTipFeature.Wish.SetAppointment(AppointmentForValidation.Companion.fromAppointment(((AddTipContract.Input.AppointmentInput) input).getAppointment()));
        } else if (input instanceof AddTipContract.Input.Data) {
            AddTipContract.Input.Data tipSubmission = (AddTipContract.Input.Data) input;
            AppointmentForValidation data = tipSubmission.getData();
            AddTipContract.Input.Data.TipInfo tipInfo = tipSubmission.getTipInfo();
            // NoTip becomes the feature's singleton no-tip marker, so the appointment is set with
            // no preset values.
            if (tipInfo instanceof AddTipContract.Input.Data.TipInfo.NoTip) {
                return new AddTipFeature.Wish.SetAppointmentAndTipInfo(data, AddTipFeature.Wish.SetAppointmentAndTipInfo.TipInfo.NoTipInfo.INSTANCE);
            } else if (tipInfo instanceof AddTipContract.Input.Data.TipInfo.Data) {
                // Percent and cents are passed together, so the feature receives both values the
                // outside supplied and does not derive one from the other here.
                return new AddTipFeature.Wish.SetAppointmentAndTipInfo(data, new AddTipFeature.Wish.SetAppointmentAndTipInfo.TipInfo.Data(((AddTipContract.Input.Data.TipInfo.Data) tipInfo).getTipPercent(), ((AddTipContract.Input.Data.TipInfo.Data) tipInfo).getTipInCents()));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (input instanceof AddTipContract.Input.Reset) {
            // Reset produces no wish at all; whatever consumes this mapper receives null for it.
            return null;
        } else {
            // An input subtype not matched above throws, so new inputs need a branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
