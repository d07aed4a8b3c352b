/*
 * Stand-in for the new-conversation card of the messenger home of Intercom's SDK (Intercom's
 * servers can't be had): only the click handlers that the app's shared listeners call; a stand-in
 * screen does nothing.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;

public class NewConversationCardViewHolder {

    public static void a(NewConversationCardViewHolder holder, View view) {
    }

    public static void b(NewConversationCardViewHolder holder, View view) {
    }
}
