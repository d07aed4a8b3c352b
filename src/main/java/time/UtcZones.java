/*
 * Holds the shared UTC zone id used to turn epoch instants into local date-times.
 */
package time;

import java.time.ZoneId;

public final class UtcZones {
    public static final ZoneId UTC = ZoneId.of("UTC");
}
