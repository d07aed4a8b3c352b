/*
 * Uses the TemplateFeature state only for its null check and returns a new no-argument
 * SignupSetPhotoContract.ViewModel each time, so every state renders the same view model.
 */
package app.feature.mappers2;

import app.signup.SignupSetPhotoContract;

import feature.template.TemplateFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateMapper implements Function1 {
    public static final InitialStateMapper INSTANCE = new InitialStateMapper();

    public InitialStateMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TemplateFeature.State) p1, "state");
        return new SignupSetPhotoContract.ViewModel();
    }
}
