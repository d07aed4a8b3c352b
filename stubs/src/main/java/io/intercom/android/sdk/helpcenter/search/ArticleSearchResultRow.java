/*
 * Stand-in for a row of the help-center article search of Intercom's SDK (Intercom's servers can't
 * be had): only the type that the app's shared listeners pass on.
 */
package io.intercom.android.sdk.helpcenter.search;

public abstract class ArticleSearchResultRow {

    public abstract static class ArticleResultRow extends ArticleSearchResultRow {
    }
}
