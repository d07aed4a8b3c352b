package app.addtip.mapping;

import addtip.AddTipContract;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts every feature output into a contract effect; no output is dropped.
 */
public final class AddTipNewsMapper implements Function1 {
    public static final AddTipNewsMapper INSTANCE = new AddTipNewsMapper();

    @Override
    public Object invoke(Object o) {
        AddTipFeature.Output news = (AddTipFeature.Output) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof AddTipFeature.Output.TipAppliedOutput) {
            return new AddTipContract.Effect.TipApplied(((AddTipFeature.Output.TipAppliedOutput) news).appointment);
        } else if (news instanceof AddTipFeature.Output.ClosedOutput) {
            // Dismissal carries no data, so the shared singleton is used.
            return AddTipContract.Effect.Dismissed.INSTANCE;
        } else if (news instanceof AddTipFeature.Output.CustomTipSelectedOutput) {
            // The custom tip travels in cents, matching the feature output unchanged.
            return new AddTipContract.Effect.CustomTipSelected(((AddTipFeature.Output.CustomTipSelectedOutput) news).tipInCents);
        } else {
            if (news instanceof AddTipFeature.Output.TipPercentSelectedOutput) {
                return new AddTipContract.Effect.TipPercentSelected(((AddTipFeature.Output.TipPercentSelectedOutput) news).tipPercent);
            }
            // Adding an output kind without a branch here makes mapping throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
