package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInCodeView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns code-view user events into feature wishes; returning null for RetryPressed means that
 * event yields no wish.
 */
public final class EventMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        SignInCodeView.SignInCodeAction event = (SignInCodeView.SignInCodeAction) type;

        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SignInCodeView.SignInCodeAction.ResendCode) {
            return SignInPhoneFeature.SignInPhoneWish.RequestCode.INSTANCE;
        } else if (event instanceof SignInCodeView.SignInCodeAction.CodeVisibilityChanged) {
            return new SignInPhoneFeature.SignInPhoneWish.ConfirmShowCode(((SignInCodeView.SignInCodeAction.CodeVisibilityChanged) event).showed);
        } else if (event instanceof SignInCodeView.SignInCodeAction.CodeEntered) {
            return new SignInPhoneFeature.SignInPhoneWish.EnterCode(((SignInCodeView.SignInCodeAction.CodeEntered) event).code);
        } else if (event instanceof SignInCodeView.SignInCodeAction.ChangePhone) {
            return SignInPhoneFeature.SignInPhoneWish.ResendCode.INSTANCE;
        } else if (event instanceof SignInCodeView.SignInCodeAction.BackPressed) {
            return SignInPhoneFeature.SignInPhoneWish.ResetCode.INSTANCE;
        } else if (!(event instanceof SignInCodeView.SignInCodeAction.RetryPressed)) {
            throw new NoWhenBranchMatchedException();
        } else
            return null;
    }

    public static final EventMapper INSTANCE = new EventMapper();
}
