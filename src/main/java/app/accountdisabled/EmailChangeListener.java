/*
 * Forwards each text value from the email input as an UpdateEmail wish into the owning view's
 * relay, so every subscriber of that view receives it; the returned Unit only satisfies the
 * function type.
 */
package app.accountdisabled;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailChangeListener extends Lambda implements Function1 {
    public final EditEmailViewImpl editView;

    public EmailChangeListener(EditEmailViewImpl editView) {
        super(1);
        this.editView = editView;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.editView.events.accept(new EditEmailFeature.EditEmailWish.UpdateEmail(it));
        return Unit.INSTANCE;
    }
}
