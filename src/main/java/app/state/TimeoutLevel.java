package app.state;

/**
 * Timeout levels.
 */
public enum TimeoutLevel {
    /**
     * SMALL, MEDIUM and LARGE do not expose their durations.
     */
    SMALL(5000L),

    MEDIUM(15000L),

    LARGE(60000L);

    // The duration in milliseconds is accepted but not kept.
    TimeoutLevel(long millis) {
    }
}
