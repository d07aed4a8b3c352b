/*
 * Stand-in for Intercom's push client (io.intercom.android:intercom-sdk-base): Intercom's servers
 * can't be had, so its pushes are recognised and dropped and no token is sent anywhere.
 */
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {

    public boolean isIntercomPush(Map<String, String> message) {
        return "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> message) {
    }

    public void sendTokenToIntercom(Application application, String token) {
    }
}
