/*
 * Stand-in for Stripe's set-up-intent result processor (the Stripe SDK is not used here): only the
 * provider helper that the app's shared provider calls; it hands over what the given function
 * gives.
 */
package com.stripe.android.payments;

import kotlin.jvm.functions.Function0;

public class SetupIntentFlowResultProcessor {

    public static Object a(Function0<?> provider) {
        return provider.invoke();
    }
}
