/*
 * Stand-in for the payment selection of Stripe's payment sheet (the Stripe SDK is not used here):
 * only the type that the app's shared observer passes on.
 */
package com.stripe.android.paymentsheet.model;

public abstract class PaymentSelection {
}
