/*
 * Stand-in for the article-search card of the messenger home of Intercom's SDK (Intercom's servers
 * can't be had): only the click handlers that the app's shared listeners call; a stand-in screen
 * does nothing.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;

public class ArticleSearchCardViewHolder {

    public static void a(ArticleSearchCardViewHolder holder, View view) {
    }
}
