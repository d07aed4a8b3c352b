package app.auth2;

import ax.EmptyObservable;

import com.privovik.squire.data.network.responses.AuthResponse;

import sy.Function1;

import ty.Intrinsics;
import ty.Lambda;

public final class SignedInMapper extends Lambda implements Function1 {
    public static final SignedInMapper instance = new SignedInMapper();

    /**
     * Maps a successful auth response to two effects, emitted in order: validation succeeded with
     * the token and customer, then a wait-for-retry wish.
     */
    @Override
    public Object invoke(Object authResponse) {
        AuthResponse it = (AuthResponse) authResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws if the response has no user, because getUser() is dereferenced directly.
        EmptyObservable emptyObservable1 = EmptyObservable.just(new SignInPhoneFeature.SignInPhoneEffect.ValidationSucceeded(it.getToken(), it.getUser().getCustomer()), new SignInPhoneFeature.SignInPhoneEffect.ExecuteWish(SignInPhoneFeature.SignInPhoneWish.WaitForRetry.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(emptyObservable1, "just(\n              Effe\u2026mSignedIn),\n            )");
        return emptyObservable1;
    }

    public SignedInMapper() {
        super(1);
    }
}
