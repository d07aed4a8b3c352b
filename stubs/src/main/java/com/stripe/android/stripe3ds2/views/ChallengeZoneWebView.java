/*
 * Stand-in for the web view of Stripe's 3-D Secure 2 challenge zone (the Stripe SDK is not used here):
 * it keeps the form data that the challenge page submits as the user's entry.
 */
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.webkit.WebView;

public class ChallengeZoneWebView extends WebView {

    private String userEntry = "";

    public ChallengeZoneWebView(Context context) {
        super(context);
    }

    public String getUserEntry() {
        return userEntry;
    }

    public void setUserEntry(String userEntry) {
        this.userEntry = userEntry;
    }
}
