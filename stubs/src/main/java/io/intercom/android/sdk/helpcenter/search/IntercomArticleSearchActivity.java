/*
 * Stand-in for the help-center article search screen of Intercom's SDK (Intercom's servers can't
 * be had): only the click handlers that the app's shared listeners call; a stand-in screen does
 * nothing and handles no editor action.
 */
package io.intercom.android.sdk.helpcenter.search;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;

public class IntercomArticleSearchActivity extends Activity {

    public static void k(IntercomActivityArticleSearchBinding binding, View view) {
    }

    public static boolean l(IntercomActivityArticleSearchBinding binding, TextView view, int actionId, KeyEvent keyEvent) {
        return false;
    }

    public static void m(IntercomArticleSearchActivity activity, View view) {
    }
}
