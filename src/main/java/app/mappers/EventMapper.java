/*
 * Maps each sign-in code view event to a sign-in feature wish, returns null for RetryPressed, and
 * throws NoWhenBranchMatchedException for any other event type.
 */
package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInCodeView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        SignInCodeView.SignInCodeAction event = (SignInCodeView.SignInCodeAction) type;

        Intrinsics.checkNotNullParameter(event, "event");
        // The mapping follows this table, not matching names: ResendCode yields RequestCode,
        // ChangePhone yields ResendCode and BackPressed yields ResetCode.
        if (event instanceof SignInCodeView.SignInCodeAction.ResendCode) {
            return SignInPhoneFeature.WISH.RequestCode.INSTANCE;
        } else if (event instanceof SignInCodeView.SignInCodeAction.ShowedCodeContainer) {
            // ShowedCodeContainer and DidEnterCode carry their payload, the shown flag and the
            // entered code, into the wish.
            return new SignInPhoneFeature.WISH.ConfirmShowCode(((SignInCodeView.SignInCodeAction.ShowedCodeContainer) event).getShowed());
        } else if (event instanceof SignInCodeView.SignInCodeAction.DidEnterCode) {
            return new SignInPhoneFeature.WISH.DidEnterCode(((SignInCodeView.SignInCodeAction.DidEnterCode) event).getCode());
        } else if (event instanceof SignInCodeView.SignInCodeAction.ChangePhone) {
            return SignInPhoneFeature.WISH.ResendCode.INSTANCE;
        } else if (event instanceof SignInCodeView.SignInCodeAction.BackPressed) {
            return SignInPhoneFeature.WISH.ResetCode.INSTANCE;
        } else if (!(event instanceof SignInCodeView.SignInCodeAction.RetryPressed)) {
            throw new NoWhenBranchMatchedException();
        } else
            return null;
    }

    public static final EventMapper INSTANCE = new EventMapper();
}
