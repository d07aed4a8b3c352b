package app.time;

/**
 * Implementation of {@link ClockOffset} which always reports an offset of zero.
 */
public final class ZeroClockOffset implements ClockOffset {
    /**
     * Used when no reference clock is set, so callers keep system time unchanged.
     */
    @Override
    public long offsetMillis() {
        return 0;
    }

    @Override
    public long offsetNanos() {
        return 0;
    }
}
