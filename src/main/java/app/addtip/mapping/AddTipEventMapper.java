/*
 * Turns each add-tip view action into the matching AddTipFeature wish, one branch per action
 * subtype. Selection and custom-value actions carry their data across, while Done and Cancel map
 * to shared singleton wishes.
 */
package app.addtip.mapping;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import addtip.AddTipViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddTipEventMapper implements Function1 {
    public static final AddTipEventMapper INSTANCE = new AddTipEventMapper();

    @Override
    public Object invoke(Object o) {
        AddTipViewModel.Action event = (AddTipViewModel.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AddTipViewModel.Action.SelectTip) {
            return new AddTipFeature.Wish.SelectTip(((AddTipViewModel.Action.SelectTip) event).getSelected());
        } else if (event instanceof AddTipViewModel.Action.UpdateCustomTip) {
            // The view's value is scaled by 100 before it reaches the feature, so an entered 5
            // becomes 500, in line with the cent amounts the feature reports back.
            return new AddTipFeature.Wish.UpdateCustomTip(((AddTipViewModel.Action.UpdateCustomTip) event).getValue() * 100);
        } else {
            if (event instanceof AddTipViewModel.Action.Done) {
                return AddTipFeature.Wish.SubmitWish.instance;
            }
            if (event instanceof AddTipViewModel.Action.Cancel) {
                return AddTipFeature.Wish.CancelWish.instance;
            }
            // Any action subtype not matched above throws instead of returning null, so a new
            // action must get its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
