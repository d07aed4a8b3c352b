package app.time;

/**
 * A clock offset represents the difference between some external reference clock and the client's system clock.
 */
public interface ClockOffset {

    /**
     * @return The offset, measured in milliseconds.
     */
    long offsetMillis();

    /**
     * @return The offset, measured in nanoseconds.
     */
    long offsetNanos();
}
