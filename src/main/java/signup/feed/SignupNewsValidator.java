/*
 * Checks that a signup output is one of the six known subtypes and maps each of them to null. Only
 * an unlisted subtype has an effect: it throws NoWhenBranchMatchedException.
 */
package signup.feed;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignupNewsValidator implements Function1 {

    public static final SignupNewsValidator INSTANCE =
            new SignupNewsValidator();

    @Override
    public Object invoke(Object o) {
        SignupFeature.Output output = (SignupFeature.Output) o;
        Intrinsics.checkNotNullParameter(output, "news");
        // Every branch below returns null, so the branches matter only in keeping unknown subtypes
        // from returning.
        if (output instanceof SignupFeature.Output.Loading) {
            return null;
        } else if (output instanceof SignupFeature.Output.Completed) {
            return null;
        } else if (output instanceof SignupFeature.Output.Dismissed) {
            return null;
        } else if (output instanceof SignupFeature.Output.CodeRequestError) {
            return null;
        } else if (output instanceof SignupFeature.Output.Finished) {
            return null;
        } else if (output instanceof SignupFeature.Output.AccountIsDisabled) {
            return null;
        }
        // Reached only by a subtype outside the six listed above.
        throw new NoWhenBranchMatchedException();
    }
}
