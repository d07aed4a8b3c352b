/*
 * Stand-in for the payment flow screen of Stripe's SDK (the SDK is not used here): only the click
 * and observer handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package com.stripe.android.view;

import android.app.Activity;
import kotlin.Result;

public class PaymentFlowActivity extends Activity {

    public static void l(PaymentFlowActivity activity, Result<?> result) {
    }
}
