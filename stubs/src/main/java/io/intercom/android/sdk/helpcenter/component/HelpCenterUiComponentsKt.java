/*
 * Stand-in for the help-center UI components of Intercom's SDK (Intercom's servers can't be had):
 * only the click handlers that the app's shared listeners call; a stand-in button runs the action
 * given to it; the others do nothing.
 */
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class HelpCenterUiComponentsKt {

    public static void a(Function0<?> onClick, View view) {
        onClick.invoke();
    }

    public static void c(Activity activity, View view) {
    }
}
