/*
 * Converts the sign-in phone contract action into the feature's wish. ProceedSendCode is the only
 * accepted action; its last name, phone and email are copied field by field into the wish of the
 * same name, and any other action throws NoWhenBranchMatchedException.
 */
package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInPhoneContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        SignInPhoneContract.SignInPhoneAction input = (SignInPhoneContract.SignInPhoneAction) type;
        Intrinsics.checkNotNullParameter(input, "input");
        if (!(input instanceof SignInPhoneContract.SignInPhoneAction.ProceedSendCode)) {
            throw new NoWhenBranchMatchedException();
        }
        String lastName = ((SignInPhoneContract.SignInPhoneAction.ProceedSendCode) input).lastName;
        String phone = ((SignInPhoneContract.SignInPhoneAction.ProceedSendCode) input).phone;
        String email = ((SignInPhoneContract.SignInPhoneAction.ProceedSendCode) input).email;

        // Constructor order is last name, phone, email; all three are Strings, so a swap would
        // compile.
        return new SignInPhoneFeature.WISH.ProceedSendCode(lastName, phone, email);
    }

    public static final ActionMapper INSTANCE = new ActionMapper();
}
