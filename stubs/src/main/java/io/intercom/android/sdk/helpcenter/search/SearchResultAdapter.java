/*
 * Stand-in for the result list of the help-center article search of Intercom's SDK (Intercom's
 * servers can't be had): only the click handlers that the app's shared listeners call; a stand-in
 * screen does nothing.
 */
package io.intercom.android.sdk.helpcenter.search;

import android.view.View;

public class SearchResultAdapter {

    public static class SearchResultViewHolder {

        public static void a(SearchResultAdapter adapter, ArticleSearchResultRow.ArticleResultRow row, View view) {
        }
    }
}
