/*
 * Stand-in for Firebase Remote Config's internal config container (com.google.firebase:firebase-config
 * is not served here): the set of config values fetched or activated at one time. The app only
 * hands it on to ConfigCacheClient.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
