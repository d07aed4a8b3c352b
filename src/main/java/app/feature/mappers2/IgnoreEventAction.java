/*
 * Takes a SignupSetPhotoState and returns null, so states passed through it produce no output. A
 * null state fails the non-null check, which is the only work done.
 */
package app.feature.mappers2;

import app.signup.SignupSetPhotoState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreEventAction implements Function1 {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

    public IgnoreEventAction() {
    }

    @Override
    public Object invoke(Object p1) {
        SignupSetPhotoState signupSetPhotoState = (SignupSetPhotoState) p1;
        Intrinsics.checkNotNullParameter(signupSetPhotoState, "event");
        return (Void) null;
    }
}
