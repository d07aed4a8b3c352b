/*
 * Stand-in for Firebase Remote Config's internal config cache (com.google.firebase:firebase-config
 * is not served here): keeps the last config container written to it, in memory.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private ConfigContainer cachedContainer;

    /**
     * Writes the container to the cache's storage (the task body of a put).
     */
    public static Void a(ConfigCacheClient client, ConfigContainer container) {
        synchronized (client) {
            client.cachedContainer = container;
        }
        return null;
    }
}
