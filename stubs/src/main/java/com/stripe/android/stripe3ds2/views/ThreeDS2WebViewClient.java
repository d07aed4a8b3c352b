/*
 * Stand-in for the web-view client of Stripe's 3-D Secure 2 challenge screen (the Stripe SDK is not
 * used here): only the listener that the app implements, told the HTML form that the page submits.
 */
package com.stripe.android.stripe3ds2.views;

import android.webkit.WebViewClient;

public class ThreeDS2WebViewClient extends WebViewClient {

    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
