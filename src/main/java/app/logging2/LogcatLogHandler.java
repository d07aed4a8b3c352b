/*
 * Writes each log message to logcat at its priority, tagged with the service name, and then writes
 * the throwable's stack trace, if any.
 */
package app.logging2;

import android.util.Log;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A log handler that writes logs to logcat under the service name.
 */
public final class LogcatLogHandler implements LogHandler {
    public final String serviceName;
    public final boolean useClassnameAsTag;

    public LogcatLogHandler(String serviceName, boolean useClassnameAsTag) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        this.serviceName = serviceName;
        this.useClassnameAsTag = useClassnameAsTag;
    }

    @Override
    public void log(int priority, String message, Throwable throwable, Map<String, ? extends Object> map, Set<String> tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Only the message and throwable are written; the map, tags and timestamp do not reach
        // logcat.
        Log.println(priority, this.serviceName, message);
        if (throwable != null) {
            // The stack trace goes out as a second entry with the same priority and tag.
            Log.println(priority, this.serviceName, Log.getStackTraceString(throwable));
        }
    }
}
