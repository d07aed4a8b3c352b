/*
 * Stand-in for the web-view bridge of the help center of Intercom's SDK
 * (io.intercom.android:intercom-sdk-base; Intercom's servers can't be had): only the handler that
 * the app's shared runnable calls; a stand-in page sends nothing, so it does nothing.
 */
package io.intercom.android.sdk.helpcenter.webview;

import java.util.Map;

public class HelpCenterWebViewInterface {

    public static void a(HelpCenterWebViewInterface webViewInterface, Map<?, ?> message) {
    }
}
