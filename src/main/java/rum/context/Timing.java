/*
 * Immutable pair of a start time and a duration, with equality by value.
 */
package rum.context;

public final class Timing {
    public final long startTime;
    public final long duration;

    public Timing(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Timing)) {
            return false;
        }
        Timing other = (Timing) o;
        if (startTime != other.startTime) {
            return false;
        }
        return duration == other.duration;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(startTime) * 31;
        // Example: startTime 2 and duration 5 give 2 * 31 + 5 = 67. Equal fields always give equal
        // hashes, which matches equals.
        return Long.hashCode(duration) + result;
    }

    @Override
    public String toString() {
        return "Timing(startTime=" + startTime + ", duration=" + duration + ")";
    }
}
