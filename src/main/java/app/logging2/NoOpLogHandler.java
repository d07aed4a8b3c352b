/*
 * Discards every log entry.
 */
package app.logging2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A no-op log handler that does nothing.
 */
public final class NoOpLogHandler implements LogHandler {
    @Override
    public void log(int priority, String message, Throwable throwable, Map<String, ? extends Object> map, Set<String> tags, Long timestamp) {
        // A null tags set still throws here, as it does in the other handlers.
        Intrinsics.checkNotNullParameter(tags, "tags");
    }
}
