/*
 * Stand-in for the view state of Stripe's payment sheet (the Stripe SDK is not used here): only
 * the type that the app's shared observer passes on.
 */
package com.stripe.android.paymentsheet.model;

public abstract class PaymentSheetViewState {
}
