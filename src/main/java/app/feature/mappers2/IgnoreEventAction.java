package app.feature.mappers2;

import app.signup.SignupSetPhotoState;

import sy.l_2;

import ty.i_2;

/**
 * Event mapper that accepts a SignupSetPhotoState and always yields null, so no action results.
 */
public final class IgnoreEventAction implements l_2 {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

    public IgnoreEventAction() {
    }

    @Override
    public Object invoke(Object p1) {
        SignupSetPhotoState signupSetPhotoState = (SignupSetPhotoState) p1;
        i_2.e(signupSetPhotoState, "event");
        return (Void) null;
    }
}
