/*
 * Stand-in for Stripe's Google Pay payment-method launcher (the Stripe SDK is not used here): only
 * its result type, which the app's shared observer passes on.
 */
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {

    public abstract static class Result {
    }
}
