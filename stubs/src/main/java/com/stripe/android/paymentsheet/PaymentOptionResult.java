/*
 * Stand-in for the result of Stripe's payment-option screen (the Stripe SDK is not used here):
 * only the type that the app's shared listeners pass on.
 */
package com.stripe.android.paymentsheet;

public abstract class PaymentOptionResult {
}
