/*
 * Adapts a one-argument Kotlin function onto the interactor: each invocation casts its argument to
 * String, throws on null, forwards the string to sendDeviceToken as the device token, and returns
 * Unit.
 */
package com.privovik.squire.data.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInCallback extends Lambda implements Function1 {
    public final AuthorizationFeature.Interactor feature;

    public SignInCallback(AuthorizationFeature.Interactor interactor) {
        // The 1 given to Lambda is the function's arity, matching Function1.
        super(1);
        this.feature = interactor;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        this.feature.sendDeviceToken(str);
        return Unit.INSTANCE;
    }
}
