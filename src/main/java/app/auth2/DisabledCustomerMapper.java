/*
 * Turns a disabled-customer result into a two-item stream of sign-in effects, for use as a Kotlin
 * one-argument function. The shared singleton holds no state, so one instance serves every call.
 */
package app.auth2;

import io.reactivex.Observable;

import com.privovik.squire.data.features.customers.DisabledCustomer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabledCustomerMapper extends Lambda implements Function1 {
    public static final DisabledCustomerMapper instance = new DisabledCustomerMapper();

    @Override
    public Object invoke(Object disabledCustomer) {
        DisabledCustomer it = (DisabledCustomer) disabledCustomer;
        Intrinsics.checkNotNullParameter(it, "it");
        // Observable.just emits in argument order. Subscribers therefore see the code marked valid
        // before the Execute effect that carries the account-disabled notice for this customer.
        Observable emptyObservable1 = Observable.just(SignInPhoneFeature.Effect.CodeValid.INSTANCE, new SignInPhoneFeature.Effect.Execute(new SignInPhoneFeature.WISH.NotifyAccountIsDisabled(it)));
        Intrinsics.checkNotNullExpressionValue(emptyObservable1, "just(\n              Effe\u2026abled(it)),\n            )");
        return emptyObservable1;
    }

    public DisabledCustomerMapper() {
        super(1);
    }
}
