/*
 * Stand-in for the base screen of the payment sheet of Stripe's SDK (the SDK is not used here):
 * only the click and observer handlers that the app's shared listeners call; a stand-in screen
 * does nothing.
 */
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

public class BaseSheetActivity extends Activity {

    public static void m(BaseSheetActivity activity, Boolean processing) {
    }

    public static void q(BaseSheetActivity activity, Boolean processing) {
    }

    public static void r(BaseSheetActivity activity, View view) {
    }

    public static void onSheetViewClick(BaseSheetActivity activity, View view) {
    }
}
