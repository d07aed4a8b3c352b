/*
 * Singleton news mapper that drops every edit-phone news item: after the null check it returns
 * null for every input, so no news becomes an activation event.
 */
package editphone;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import app.input.InputContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneNewsIgnorer implements Function1 {

    public static final EditPhoneNewsIgnorer instance = new EditPhoneNewsIgnorer();


    @Override
    public final Object invoke(Object val1) {
        InputContract.ActivationEvent p1 = this.invoke((EditPhoneFeature.EditPhoneNews)val1);
        return p1;
    }

    public final InputContract.ActivationEvent invoke(EditPhoneFeature.EditPhoneNews news) {
        Intrinsics.checkNotNullParameter(news, "news");
        return null;
    }
}
