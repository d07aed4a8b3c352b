/*
 * Stand-in for a help-center section row of Intercom's SDK (Intercom's servers can't be had): only
 * the click handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;

public class FullHelpCenterViewHolder {

    public static void a(FullHelpCenterViewHolder holder, View view) {
    }
}
