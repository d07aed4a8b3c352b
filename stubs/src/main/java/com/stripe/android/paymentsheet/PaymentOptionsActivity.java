/*
 * Stand-in for the payment-option screen of Stripe's SDK (the SDK is not used here): only the
 * click and observer handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package com.stripe.android.paymentsheet;

import android.app.Activity;
import android.view.View;

public class PaymentOptionsActivity extends Activity {

    public static void onViewClick(PaymentOptionsActivity activity, View view) {
    }

    public static void t(PaymentOptionsActivity activity, PaymentOptionResult result) {
    }
}
