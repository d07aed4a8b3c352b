/*
 * Stand-in for the teammate-help button of the help center of Intercom's SDK (Intercom's servers
 * can't be had): only the click handlers that the app's shared listeners call; a stand-in screen
 * does nothing.
 */
package io.intercom.android.sdk.helpcenter.component;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;

public final class TeammateHelpKt {

    public static void a(ArticleViewState.TeamPresenceState state, MaterialButton button, View view) {
    }
}
