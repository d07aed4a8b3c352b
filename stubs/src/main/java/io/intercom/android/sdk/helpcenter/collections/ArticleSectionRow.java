/*
 * Stand-in for a row of a help-center section of Intercom's SDK (Intercom's servers can't be had):
 * only the type that the app's shared listeners pass on.
 */
package io.intercom.android.sdk.helpcenter.collections;

public abstract class ArticleSectionRow {

    public abstract static class ArticleRow extends ArticleSectionRow {
    }
}
