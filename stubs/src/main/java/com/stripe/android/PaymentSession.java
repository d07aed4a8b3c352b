/*
 * Stand-in for Stripe's payment session of Stripe's SDK (the SDK is not used here): only the click
 * and observer handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package com.stripe.android;

public class PaymentSession {

    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
    }

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState networkState) {
    }
}
