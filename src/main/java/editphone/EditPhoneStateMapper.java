/*
 * Singleton mapper that builds a new EditPhoneViewModel from the feature state on each call. It
 * copies the active flag, the phone error and the phone, in that constructor order.
 */
package editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import app.input.EditPhoneView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneStateMapper implements Function1 {
    public static final EditPhoneStateMapper instance = new EditPhoneStateMapper();

    @Override
    public final Object invoke(Object val1) {
        EditPhoneView.EditPhoneViewModel p1 = this.invoke((EditPhoneFeature.State)val1);
        return p1;
    }

    public final EditPhoneView.EditPhoneViewModel invoke(EditPhoneFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new EditPhoneView.EditPhoneViewModel(state.isActive(), state.getPhoneError(), state.getPhone());
    }
}
