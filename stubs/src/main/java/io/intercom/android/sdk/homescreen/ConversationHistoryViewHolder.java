/*
 * Stand-in for the conversation-history card of the messenger home of Intercom's SDK (Intercom's
 * servers can't be had): only the click handlers that the app's shared listeners call; a stand-in
 * screen does nothing.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;
import io.intercom.android.sdk.models.Conversation;

public class ConversationHistoryViewHolder {

    public static void a(ConversationHistoryViewHolder holder, Conversation conversation, View view) {
    }

    public static void b(ConversationHistoryViewHolder holder, View view) {
    }
}
