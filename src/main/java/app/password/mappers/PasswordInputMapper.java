/*
 * Maps password-input UI events to feature wishes. Value-carrying events copy their flag or text
 * into a new wish, while EmptyEvent maps to the Submit singleton. Any unlisted event throws
 * NoWhenBranchMatchedException.
 */
package app.password.mappers;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.signup.password.InputPasswordContract;

public final class PasswordInputMapper implements Function1 {
    public static final PasswordInputMapper INSTANCE = new PasswordInputMapper();

    @Override
    public Object invoke(Object o) {
        InputPasswordContract.UiEvent input = (InputPasswordContract.UiEvent) o;
        Intrinsics.checkNotNullParameter(input, "input");
        InputPasswordFeature.Wish wish;
        if (input instanceof InputPasswordContract.UiEvent.ShowChecks) {
            // The show flag is copied as it is, so hiding the checks goes through the same wish
            // type with false.
            wish = new InputPasswordFeature.Wish.ShowChecks(((InputPasswordContract.UiEvent.ShowChecks) input).getShow());
        } else if (input instanceof InputPasswordContract.UiEvent.SetCurrentPassword) {
            // The UI names this value the current password and the feature names it the old
            // password; the text is passed through unchanged.
            wish = new InputPasswordFeature.Wish.SetOldPassword(((InputPasswordContract.UiEvent.SetCurrentPassword) input).getPassword());
        } else if (input instanceof InputPasswordContract.UiEvent.EmptyEvent) {
            // An event that carries no data triggers submission, so every EmptyEvent sent by the
            // UI starts a submit.
            wish = InputPasswordFeature.Wish.Submit.INSTANCE;
        } else if (input instanceof InputPasswordContract.UiEvent.ShowPasswordImeActionDone) {
            wish = new InputPasswordFeature.Wish.ShowPasswordImeActionDone(((InputPasswordContract.UiEvent.ShowPasswordImeActionDone) input).getShow());
        } else {
            // Throwing here makes any unlisted event fail at once instead of being dropped.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
