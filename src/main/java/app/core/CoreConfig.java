package app.core;

import android.content.Context;

import app.permission.PermissionState;

import ty.i_2;

public final class CoreConfig {
    /**
     * The arguments are checked and then dropped. No field keeps them.
     */
    public CoreConfig(Context context, String envName, String serviceName, PermissionState trackingConsent) {
        i_2.e(context, "context");
        i_2.e(envName, "envName");
        i_2.e(serviceName, "serviceName");
        i_2.e(trackingConsent, "trackingConsent");
    }
}
