/*
 * Lower and upper duration bounds of a ranged service. Both must be non-null; no order between
 * them is checked.
 */
package app.services2;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class DurationRange {
    public final Duration maxDuration;
    public final Duration minDuration;

    public DurationRange(Duration minDuration, Duration maxDuration) {
        Intrinsics.checkNotNullParameter(minDuration, "minDuration");
        Intrinsics.checkNotNullParameter(maxDuration, "maxDuration");
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }
}
