/*
 * Stand-in for the previous-conversations card of the messenger home of Intercom's SDK (Intercom's
 * servers can't be had): only the click handlers that the app's shared listeners call; a stand-in
 * screen does nothing.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;

public class ShowPreviousConversationsCardViewHolder {

    public static void a(ShowPreviousConversationsCardViewHolder holder, View view) {
    }
}
