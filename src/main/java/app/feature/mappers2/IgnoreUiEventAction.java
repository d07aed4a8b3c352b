package app.feature.mappers2;

import app.signup.SignupSetPhotoContract;

import sy.l_2;

import ty.i_2;

/**
 * Accepts a SignupSetPhotoEvent and always returns null, so these events cause no action.
 */
public final class IgnoreUiEventAction implements l_2 {
    public static final IgnoreUiEventAction INSTANCE = new IgnoreUiEventAction();

    public IgnoreUiEventAction() {
    }

    @Override
    public Object invoke(Object p1) {
        i_2.e((SignupSetPhotoContract.SignupSetPhotoEvent) p1, "event");
        return (Void) null;
    }
}
