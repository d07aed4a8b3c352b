package app.logging2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A log handler that always forwards logs to the logcat handler and, when the
 * 0x20 flag is set in the priority, also to the telemetry handler. The flag is
 * cleared before forwarding.
 */
public final class DualLogHandler implements LogHandler {
    public final LogHandler logcatHandler;
    public final LogHandler telemetryHandler;

    /**
     * Creates a dual log handler.
     */
    public DualLogHandler(LogHandler logcatHandler2, LogHandler telemetryHandler2) {
        Intrinsics.checkNotNullParameter(logcatHandler2, "logcatLogHandler");
        Intrinsics.checkNotNullParameter(telemetryHandler2, "telemetryLogHandler");
        this.logcatHandler = logcatHandler2;
        this.telemetryHandler = telemetryHandler2;
    }

    @Override
    public void log(int priority, String message, Throwable throwable, Map<String, ? extends Object> map, Set<String> tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Masking with -33 clears bit 0x20, so 0x26 becomes 6 for both handlers.
        int logcatPriority = priority & (-33);
        this.logcatHandler.log(logcatPriority, message, throwable, map, tags, timestamp);
        // The flag is tested on the original priority, because logcatPriority no longer carries
        // it.
        if ((priority & 32) != 0) {
            this.telemetryHandler.log(logcatPriority, message, throwable, map, tags, timestamp);
        }
    }
}
