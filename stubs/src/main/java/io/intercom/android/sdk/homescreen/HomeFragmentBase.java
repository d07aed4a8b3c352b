/*
 * Stand-in for the base of the messenger home screen of Intercom's SDK (Intercom's servers can't
 * be had): only the click handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;
import androidx.fragment.app.Fragment;

public class HomeFragmentBase extends Fragment {

    public static void e(HomeFragmentBase fragment, View view) {
    }
}
