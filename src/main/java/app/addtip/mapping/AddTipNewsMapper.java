/*
 * Translates each AddTipFeature output into the AddTipContract effect sent out of the add-tip
 * screen. The payload is carried across unchanged: the appointment for an applied tip, the cent
 * amount for a custom tip, or the percent for a preset one. A closed output becomes the shared
 * Dismissed effect.
 */
package app.addtip.mapping;

import addtip.AddTipContract;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddTipNewsMapper implements Function1 {
    public static final AddTipNewsMapper INSTANCE = new AddTipNewsMapper();

    @Override
    public Object invoke(Object o) {
        AddTipFeature.Output news = (AddTipFeature.Output) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof AddTipFeature.Output.TipApplied) {
            return new AddTipContract.Effect.TipApplied(((AddTipFeature.Output.TipApplied) news).getAppointment());
        } else if (news instanceof AddTipFeature.Output.ClosedOutput) {
            // Closing carries no data, so the single shared Dismissed instance is enough.
            return AddTipContract.Effect.Dismissed.INSTANCE;
        } else if (news instanceof AddTipFeature.Output.CustomTipSelected) {
            return new AddTipContract.Effect.CustomTipSelected(((AddTipFeature.Output.CustomTipSelected) news).getTipInCents());
        } else {
            if (news instanceof AddTipFeature.Output.TipPercentSelected) {
                return new AddTipContract.Effect.TipPercentSelected(((AddTipFeature.Output.TipPercentSelected) news).getTipPercent());
            }
            // An output subtype not matched above throws, so each new output needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
