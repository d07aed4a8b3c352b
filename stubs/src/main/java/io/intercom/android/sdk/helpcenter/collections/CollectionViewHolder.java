/*
 * Stand-in for a help-center collection row of Intercom's SDK (Intercom's servers can't be had):
 * only the click handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package io.intercom.android.sdk.helpcenter.collections;

import android.view.View;

public class CollectionViewHolder {

    public static void a(CollectionViewHolder holder, CollectionListRow.CollectionRow row, View view) {
    }
}
