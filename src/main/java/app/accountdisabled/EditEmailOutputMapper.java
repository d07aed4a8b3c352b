/*
 * Turns wishes from the edit-email view into update events for the output consumer. An UpdateEmail
 * wish becomes EmailUpdated carrying the same email, while Activate yields null, which gives the
 * binder nothing to deliver.
 */
package app.accountdisabled;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditEmailOutputMapper extends Lambda implements Function1 {
    public static final EditEmailOutputMapper INSTANCE = new EditEmailOutputMapper();

    public EditEmailOutputMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EditEmailFeature.EditEmailWish it = (EditEmailFeature.EditEmailWish) o;
        AccountDisabledRib.UpdateEvent result;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof EditEmailFeature.EditEmailWish.UpdateEmail) {
            result = new AccountDisabledRib.UpdateEvent.EmailUpdated(((EditEmailFeature.EditEmailWish.UpdateEmail) it).getEmail());
        } else if (it instanceof EditEmailFeature.EditEmailWish.Activate) {
            result = null;
        } else {
            // Any wish type other than the two checked above ends in this exception instead of a
            // silent null.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
