/*
 * Stand-in for a step of the help-center article screen of Intercom's SDK
 * (io.intercom.android:intercom-sdk-base; Intercom's servers can't be had): only the action that
 * the app's shared runnable calls; a stand-in screen renders nothing.
 */
package io.intercom.android.sdk.helpcenter.articles;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;

public class ArticleFragment$renderContent$1$2 {

    public static void a(IntercomFragmentHelpCenterArticleBinding binding, ArticleFragment$renderContent$1$2 step) {
    }
}
