/*
 * Stand-in for the 3-D Secure 2 challenge fragment of Stripe's SDK (the SDK is not used here):
 * only the click and observer handlers that the app's shared listeners call; a stand-in screen
 * does nothing.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;
import androidx.fragment.app.Fragment;

public class ChallengeFragment extends Fragment {

    public static void j(ChallengeFragment fragment, View view) {
    }

    public static void k(ChallengeFragment fragment, View view) {
    }
}
