package analytics;

/**
 * Holds the event logger in use; null until one is registered.
 */
public final class EventLoggers {
    public static volatile EventLogger current;

    private EventLoggers() {
    }
}
