/*
 * Stand-in for the payment confirmation screen of Stripe's SDK (the SDK is not used here): only
 * the click and observer handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package com.stripe.android.payments.paymentlauncher;

import android.app.Activity;

public class PaymentLauncherConfirmationActivity extends Activity {

    public static void k(PaymentLauncherConfirmationActivity activity, PaymentResult result) {
    }
}
