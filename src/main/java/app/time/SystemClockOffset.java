package app.time;

import java.util.concurrent.TimeUnit;

import clock.ReferenceClock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link ClockOffset} which reports the difference between an externally provided clock and the client's system clock.
 */
public final class SystemClockOffset implements ClockOffset {
    public final ReferenceClock clock;

    public SystemClockOffset(ReferenceClock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    @Override
    public long offsetMillis() {
        // Positive when the reference clock is ahead of the system clock; for example, 1,000,500
        // minus 1,000,000 gives 500.
        return this.clock.currentTimeMillis() - System.currentTimeMillis();
    }

    @Override
    public long offsetNanos() {
        // Derived from milliseconds, so precision stays at whole milliseconds: 500 ms becomes
        // 500,000,000 ns.
        return TimeUnit.MILLISECONDS.toNanos(offsetMillis());
    }
}
