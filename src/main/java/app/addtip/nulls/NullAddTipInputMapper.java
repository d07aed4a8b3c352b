/*
 * Accepts a SignInFlowBase input, checks that it is not null and always returns null, so no input
 * ever becomes a wish.
 */
package app.addtip.nulls;

import signinflow.SignInFlowBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullAddTipInputMapper implements Function1 {
    public static final NullAddTipInputMapper INSTANCE = new NullAddTipInputMapper();

    @Override
    public Object invoke(Object o) {
        SignInFlowBase input = (SignInFlowBase) o;
        Intrinsics.checkNotNullParameter(input, "input");
        return null;
    }
}
