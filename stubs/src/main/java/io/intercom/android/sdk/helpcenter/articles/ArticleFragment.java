/*
 * Stand-in for the help-center article screen of Intercom's SDK (Intercom's servers can't be had):
 * only the click handlers that the app's shared listeners call; a stand-in screen does nothing.
 */
package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;
import androidx.fragment.app.Fragment;

public class ArticleFragment extends Fragment {

    public static void e(ArticleFragment fragment, View view) {
    }

    public static void f(ArticleFragment fragment, View view) {
    }

    public static void g(ArticleFragment fragment, View view) {
    }

    public static void h(ArticleFragment fragment, View view) {
    }

    public static void onArticleViewClick(ArticleFragment fragment, View view) {
    }
}
