/*
 * Singleton mapper from an input activation event to an edit-phone feature wish. Only Activate is
 * handled, and its flag is copied unchanged into EditPhoneWish.Activate.
 */
package editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import app.input.InputContract;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneInputMapper implements Function1 {
    public static final EditPhoneInputMapper instance = new EditPhoneInputMapper();

    /**
     * Untyped Function1 entry: a non-ActivationEvent argument fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object val1) {
        EditPhoneFeature.EditPhoneWish p1 = this.invoke((InputContract.ActivationEvent)val1);
        return p1;
    }

    public final EditPhoneFeature.EditPhoneWish invoke(InputContract.ActivationEvent input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof InputContract.ActivationEvent.Activate) {
            InputContract.ActivationEvent.Activate p1 = (InputContract.ActivationEvent.Activate)input;
            return new EditPhoneFeature.EditPhoneWish.Activate(p1.getActivate());
        } else {
            // Any other ActivationEvent subtype ends here with NoWhenBranchMatchedException, so a
            // new subtype needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }

    }
}
