/*
 * Turns a boolean keyboard signal into a ProfileFeature wish that updates the keyboard state. A
 * null input fails the not-null check.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanToProfileAction extends Lambda implements Function1 {
    public static final BooleanToProfileAction INSTANCE = new BooleanToProfileAction();

    public BooleanToProfileAction() {
        // The base Lambda is given arity 1 to match Function1.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        boolean booleanValue = value;
        // true and false are passed through directly as the wish's keyboard state.
        return new ProfileFeature.Wish.UpdateKeyboardState(booleanValue);
    }
}
