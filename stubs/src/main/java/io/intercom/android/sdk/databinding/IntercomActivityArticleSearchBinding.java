/*
 * Stand-in for the view binding of the help-center article search of Intercom's SDK (Intercom's
 * servers can't be had): only the type that the app's shared listeners pass on.
 */
package io.intercom.android.sdk.databinding;

public class IntercomActivityArticleSearchBinding {
}
