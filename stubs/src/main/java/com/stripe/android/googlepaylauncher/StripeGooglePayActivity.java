/*
 * Stand-in for the Google Pay screen of Stripe's SDK (the SDK is not used here): only the click
 * and observer handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package com.stripe.android.googlepaylauncher;

import android.app.Activity;

public class StripeGooglePayActivity extends Activity {

    public static void l(StripeGooglePayActivity activity, GooglePayLauncherResult result) {
    }
}
