/*
 * Stand-in for the messenger home screen of Intercom's SDK (Intercom's servers can't be had): only
 * the click handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;

public class HomeFragment extends HomeFragmentBase {

    public static void g(HomeFragment fragment, View view) {
    }
}
