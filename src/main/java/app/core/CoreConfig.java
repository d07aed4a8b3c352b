/*
 * Builds a configuration object from a context, environment and service names and a consent state.
 * The constructor only checks that each argument is non-null and keeps none of them.
 */
package app.core;

import android.content.Context;

import app.permission.PermissionState;

import kotlin.jvm.internal.Intrinsics;

public final class CoreConfig {
    public CoreConfig(Context context, String envName, String serviceName, PermissionState trackingConsent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(envName, "envName");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(trackingConsent, "trackingConsent");
    }
}
