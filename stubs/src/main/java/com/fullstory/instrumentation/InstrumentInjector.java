/*
 * Stand-in for FullStory's instrumentation hooks (com.fullstory is not served here). FullStory
 * would add its network recorder to the client; with no FullStory session there is nothing to
 * record, so the builder is left as it is.
 */
package com.fullstory.instrumentation;

import okhttp3.OkHttpClient;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static OkHttpClient.Builder okhttp_addNetworkInterceptor(OkHttpClient.Builder builder) {
        return builder;
    }

    public static void trackWebView(android.webkit.WebView webView) {
    }

    public static void Resources_setImageResource(android.widget.ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
