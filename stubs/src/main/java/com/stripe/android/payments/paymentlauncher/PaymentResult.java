/*
 * Stand-in for the result of Stripe's payment launcher (the Stripe SDK is not used here): only the
 * type that the app's shared observer passes on.
 */
package com.stripe.android.payments.paymentlauncher;

public abstract class PaymentResult {
}
