package clock;

public interface ReferenceClock {
    /**
     * Milliseconds since the epoch by the reference clock, which may differ from the system clock.
     */
    long currentTimeMillis();
}
