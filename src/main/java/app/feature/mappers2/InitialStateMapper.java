package app.feature.mappers2;

import app.signup.SignupSetPhotoContract;

import feature.template.TemplateFeature;

import sy.l_2;

import ty.i_2;

/**
 * Ignores the incoming state and always returns a SignupSetPhotoViewModel built from default
 * arguments.
 */
public final class InitialStateMapper implements l_2 {
    public static final InitialStateMapper INSTANCE = new InitialStateMapper();

    public InitialStateMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        i_2.e((TemplateFeature.State) p1, "state");
        return new SignupSetPhotoContract.SignupSetPhotoViewModel(0, 1, null);
    }
}
