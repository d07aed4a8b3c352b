/*
 * Stand-in for the view state of a help-center article of Intercom's SDK (Intercom's servers can't
 * be had): only the type that the app's shared listeners pass on.
 */
package io.intercom.android.sdk.helpcenter.articles;

public abstract class ArticleViewState {

    public abstract static class TeamPresenceState {
    }
}
