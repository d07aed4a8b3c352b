package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInPhoneContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Translates feature output into contract output for the parent. Every known output maps to a
 * non-null value; an unknown one throws.
 */
public final class NewsMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        SignInPhoneFeature.SignInPhoneOutput news = (SignInPhoneFeature.SignInPhoneOutput) type;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof SignInPhoneFeature.SignInPhoneOutput.SignedIn) {
            SignInPhoneFeature.SignInPhoneOutput.SignedIn signedIn = (SignInPhoneFeature.SignInPhoneOutput.SignedIn) news;
            return new SignInPhoneContract.Output.DidSignIn(signedIn.token, signedIn.customer);
        } else if (news instanceof SignInPhoneFeature.SignInPhoneOutput.CodeEntered) {
            return SignInPhoneContract.Output.DidCancel.INSTANCE;
        } else {
            if (!(news instanceof SignInPhoneFeature.SignInPhoneOutput.AccountDisabled2)) {
                throw new NoWhenBranchMatchedException();
            }
            return new SignInPhoneContract.Output.AccountDisabled2(((SignInPhoneFeature.SignInPhoneOutput.AccountDisabled2) news).disabledCustomer);
        }
    }

    public static final NewsMapper INSTANCE = new NewsMapper();
}
