/*
 * Turns log entries into calls on a RumEventListener. Priority 5 or 6 records the message and
 * throwable with addThrowable; any other priority calls stopView with the message. The listener is
 * EventLoggers.current when that is a RumEventListener; otherwise a fresh
 * ValidatingRumEventListener is made on each call.
 */
package app.logging2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventLogger;
import analytics.EventLoggers;

import rum.RumEventListener;
import rum.ValidatingRumEventListener;

import telemetry.Telemetry;

/**
 * A telemetry log handler that forwards logs to telemetry providers.
 */
public final class TelemetryLogHandler implements LogHandler {
    public final Telemetry telemetry;

    /**
     * Creates a telemetry log handler.
     */
    public TelemetryLogHandler(Telemetry telemetry2) {
        Intrinsics.checkNotNullParameter(telemetry2, "telemetry");
        this.telemetry = telemetry2;
    }

    @Override
    public void log(int priority, String message, Throwable throwable, Map<String, ? extends Object> map, Set<String> tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        if (priority == 5 || priority == 6) {
            EventLogger davLogger = EventLoggers.current;
            // Any other kind of current logger, or null, yields null here and triggers the
            // fallback below.
            RumEventListener obj = davLogger instanceof RumEventListener ? (RumEventListener) davLogger : null;
            if (obj == null) {
                obj = new ValidatingRumEventListener();
            }
            obj.addThrowable(message, throwable);
            return;
        }
        EventLogger davLogger2 = EventLoggers.current;
        RumEventListener obj2 = davLogger2 instanceof RumEventListener ? (RumEventListener) davLogger2 : null;
        if (obj2 == null) {
            obj2 = new ValidatingRumEventListener();
        }
        obj2.stopView(message);
    }
}
