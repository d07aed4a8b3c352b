package app.logging2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A composite handler that forwards logs to multiple handlers.
 */
public final class CompositeLogHandler implements LogHandler {
    public final LogHandler[] handlers;

    /**
     * Creates a composite log handler with the specified handlers.
     */
    public CompositeLogHandler(LogHandler... handlers2) {
        // The handler array is kept as given, not copied, so later changes to it affect
        // forwarding.
        Intrinsics.checkNotNullParameter(handlers2, "handlers");
        this.handlers = handlers2;
    }

    @Override
    public void log(int priority, String message, Throwable throwable, Map<String, ? extends Object> map, Set<String> tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Handlers run in array order; an exception from one stops the rest from receiving the
        // entry.
        for (LogHandler handler : this.handlers) {
            handler.log(priority, message, throwable, map, tags, timestamp);
        }
    }
}
