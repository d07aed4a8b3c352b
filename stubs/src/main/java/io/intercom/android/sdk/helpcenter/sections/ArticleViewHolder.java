/*
 * Stand-in for an article row of a help-center section of Intercom's SDK (Intercom's servers can't
 * be had): only the click handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;

public class ArticleViewHolder {

    public static void a(ArticleViewHolder holder, ArticleSectionRow.ArticleRow row, View view) {
    }
}
