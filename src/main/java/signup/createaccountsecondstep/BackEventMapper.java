/*
 * Maps each wish coming out of the view to a step for the flow's output. Only a NoOp wish becomes
 * Cancel, and every other wish yields null.
 */
package signup.createaccountsecondstep;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import onboarding.profile.ProfileStore;

public final class BackEventMapper extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every binding that uses it.
     */
    public static final BackEventMapper INSTANCE = new BackEventMapper();

    public BackEventMapper() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {

        final ProfileStore.Wish wish = (ProfileStore.Wish) o;
        Intrinsics.checkNotNullParameter(wish, "it");

        CreateAccountStep result = null;

        boolean condition = wish instanceof ProfileStore.Wish.NoOp;

        if (condition) {
            result = CreateAccountStep.Cancel.INSTANCE;
        }

        // A null result carries no step, and the binder connection that uses this mapper skips it,
        // so other wishes never reach the output.
        return result;
    }

}
