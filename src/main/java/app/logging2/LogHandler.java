/*
 * Common sink for log entries: priority, message, throwable, attributes map, tags and optional
 * timestamp.
 */
package app.logging2;

import java.util.Map;
import java.util.Set;

public interface LogHandler {
    void log(int priority, String str, Throwable th, Map<String, ? extends Object> map, Set<String> set, Long timestamp);
}
