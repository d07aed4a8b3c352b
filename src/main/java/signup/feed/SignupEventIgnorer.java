/*
 * Drops every signup route event by returning null; only a null argument fails, at the parameter
 * check.
 */
package signup.feed;

import app.signup.router.SignupRouteBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignupEventIgnorer implements Function1 {

    public static final SignupEventIgnorer INSTANCE =
            new SignupEventIgnorer();

    @Override
    public Object invoke(Object o) {
        SignupRouteBase signupRouteBase = (SignupRouteBase) o;
        Intrinsics.checkNotNullParameter(signupRouteBase, "event");
        // The route value is never read, so every route subtype gives the same null result.
        return null;
    }
}
