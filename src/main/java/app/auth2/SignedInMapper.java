/*
 * Turns a successful AuthResponse into a two-item stream of sign-in effects, for use as a Kotlin
 * one-argument function. The singleton holds no state.
 */
package app.auth2;

import io.reactivex.Observable;

import com.privovik.squire.data.network.responses.AuthResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignedInMapper extends Lambda implements Function1 {
    public static final SignedInMapper instance = new SignedInMapper();

    @Override
    public Object invoke(Object authResponse) {
        AuthResponse it = (AuthResponse) authResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        // Items arrive in argument order. SucceedValidation, carrying the token and the user's
        // customer, comes first, followed by the Execute effect that runs the WaitForRetry wish.
        Observable emptyObservable1 = Observable.just(new SignInPhoneFeature.Effect.SucceedValidation(it.getToken(), it.getUser().getCustomer()), new SignInPhoneFeature.Effect.Execute(SignInPhoneFeature.WISH.WaitForRetry.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(emptyObservable1, "just(\n              Effe\u2026mSignedIn),\n            )");
        return emptyObservable1;
    }

    public SignedInMapper() {
        super(1);
    }
}
