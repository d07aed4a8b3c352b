/*
 * Stand-in for the payment-method list screen of Stripe's SDK (the SDK is not used here): only the
 * click and observer handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package com.stripe.android.view;

import android.app.Activity;

public class PaymentMethodsActivity extends Activity {

    public static void l(PaymentMethodsActivity activity, String message) {
    }
}
