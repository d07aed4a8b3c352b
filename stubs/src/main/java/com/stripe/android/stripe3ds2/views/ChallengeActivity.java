/*
 * Stand-in for the 3-D Secure 2 challenge screen of Stripe's SDK (the SDK is not used here): only
 * the click and observer handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;
import android.view.View;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

public class ChallengeActivity extends Activity {

    public static void o(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }

    public static void k(ChallengeActivity activity, ChallengeAction action) {
    }

    public static void n(ChallengeActivity activity, ChallengeResult result) {
    }
}
