/*
 * Change listener that EditPhoneViewImpl installs on its PhoneInput, turning every edit into an
 * UpdatePhone wish on the view's relay.
 */
package app.input;

import com.privovik.entities.Phone;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPhoneTextListener
extends Lambda<Unit>
implements Function1<String, Unit> {
    public final EditPhoneViewImpl view;

    public EditPhoneTextListener(EditPhoneViewImpl editPhoneViewImpl) {
        super(1);
        this.view = editPhoneViewImpl;
    }

    @Override
    public final Unit invoke(String string) {
        // The string passed in is only null-checked. The phone is rebuilt from the widget's
        // current country code and text, so the wish always carries both parts.
        Intrinsics.checkNotNullParameter(string, "it");
        this.view.relay.accept(new EditPhoneFeature.EditPhoneWish.UpdatePhone(new Phone(this.view.binding.input.getCountryCode(), this.view.binding.input.getText())));
        return Unit.INSTANCE;
    }
}
