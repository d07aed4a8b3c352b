/*
 * Stand-in for the FullStory SDK (com.fullstory is not served here). No session is recorded and
 * nothing leaves the device: the user identity and user variables are kept in memory, and events
 * and log lines go to the Android log.
 */
package com.fullstory;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FS {
    private static final String TAG = "FullStory";

    private static String userId;
    private static final Map<String, Object> userVars = new HashMap<>();

    public enum LogLevel {
        LOG(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

        final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    private FS() {
    }

    public static synchronized void identify(String uid) {
        userId = uid;
    }

    public static synchronized void anonymize() {
        userId = null;
        userVars.clear();
    }

    public static synchronized void setUserVars(Map<String, ?> vars) {
        userVars.putAll(vars);
    }

    public static void event(String name, Map<String, ?> properties) {
        Log.println(Log.INFO, TAG, "event " + name + " " + properties);
    }

    public static void log(LogLevel level, String message) {
        Log.println(level.priority, TAG, message);
    }

    /** The URL of the session being recorded, or null: this stand-in records none. */
    public static String getCurrentSessionURL() {
        return null;
    }
}
