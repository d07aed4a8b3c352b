/*
 * Accepts a sign-in navigation output, checks that it is not null and always returns null, so no
 * navigation news is passed on.
 */
package app.addtip.nulls;

import signin.SignInFlowFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullAddTipNewsMapper implements Function1 {
    public static final NullAddTipNewsMapper INSTANCE = new NullAddTipNewsMapper();

    @Override
    public Object invoke(Object o) {
        SignInFlowFeature.Navigation news = (SignInFlowFeature.Navigation) o;
        Intrinsics.checkNotNullParameter(news, "news");
        return null;
    }
}
