/*
 * Stand-in for the view model of Stripe's payment session (the Stripe SDK is not used here): only
 * the state types that the app's shared observers pass on.
 */
package com.stripe.android;

public class PaymentSessionViewModel {

    public abstract static class FetchCustomerResult {
    }

    public abstract static class NetworkState {
    }
}
