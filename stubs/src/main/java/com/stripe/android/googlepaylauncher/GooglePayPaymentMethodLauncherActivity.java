/*
 * Stand-in for the Google Pay payment-method screen of Stripe's SDK (the SDK is not used here):
 * only the click and observer handlers that the app's shared listeners call; a stand-in screen
 * does nothing.
 */
package com.stripe.android.googlepaylauncher;

import android.app.Activity;

public class GooglePayPaymentMethodLauncherActivity extends Activity {

    public static void k(GooglePayPaymentMethodLauncherActivity activity, GooglePayPaymentMethodLauncher.Result result) {
    }
}
