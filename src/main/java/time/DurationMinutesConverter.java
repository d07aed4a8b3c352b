package time;

import java.time.Duration;

public final class DurationMinutesConverter {
    /**
     * Converts a duration represented as minutes (as a whole number) to the Java {@link Duration} type.
     *
     * @param minutes A duration represented as minutes, or null.
     * @return The Java {@link Duration} object, or null.
     */
    public final Duration toDuration(Long minutes) {
        // Null maps to null, never to a zero duration.
        return minutes != null ? Duration.ofMinutes(minutes) : null;
    }

    /**
     * Converts a Java {@link Duration} object to its minutes (as a whole number)
     * representation.
     *
     * @param duration The Java {@link Duration} object, or null.
     * @return The duration represented as minutes (as a whole number), or null.
     */
    public final Long fromDuration(Duration duration) {
        // Truncates toward zero, so 90 seconds gives 1 and minus 90 seconds gives minus 1. Round
        // trips lose the seconds.
        return duration != null ? Long.valueOf(duration.toMinutes()) : null;
    }
}
