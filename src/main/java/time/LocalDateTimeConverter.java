/*
 * Converts epoch milliseconds to a local date-time in UTC, mapping null to null; the zone comes
 * from UtcZones.
 */
package time;

import java.time.Instant;
import java.time.LocalDateTime;

public final class LocalDateTimeConverter {
    public final LocalDateTime toLocalDateTime(Long milliseconds) {
        return milliseconds != null ? LocalDateTime.ofInstant(Instant.ofEpochMilli(milliseconds), UtcZones.UTC) : null;
    }
}
