/*
 * Converts sign-in feature output into the contract's result: a sign-in carries its token and
 * customer, CodeEntered is reported as DidCancel, and a disabled account carries the disabled
 * customer. Any other output throws NoWhenBranchMatchedException.
 */
package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInPhoneContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        SignInPhoneFeature.OUTPUT news = (SignInPhoneFeature.OUTPUT) type;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof SignInPhoneFeature.OUTPUT.SignInPhoneorized) {
            SignInPhoneFeature.OUTPUT.SignInPhoneorized signedIn = (SignInPhoneFeature.OUTPUT.SignInPhoneorized) news;
            return new SignInPhoneContract.SignInPhoneResult.DidSignInPhoneorized(signedIn.getToken(), signedIn.getCustomer());
        } else if (news instanceof SignInPhoneFeature.OUTPUT.CodeEntered) {
            return SignInPhoneContract.SignInPhoneResult.DidCancel.INSTANCE;
        } else {
            if (!(news instanceof SignInPhoneFeature.OUTPUT.AccountIsDisabled)) {
                throw new NoWhenBranchMatchedException();
            }
            return new SignInPhoneContract.SignInPhoneResult.AccountIsDisabled(((SignInPhoneFeature.OUTPUT.AccountIsDisabled) news).getDisabledCustomer());
        }
    }

    public static final NewsMapper INSTANCE = new NewsMapper();
}
