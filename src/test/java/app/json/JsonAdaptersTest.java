/*
 * Reads and writes values through the app's Moshi adapters for dates, date-times, zones, durations
 * and days of the week. The read and write helpers work over an okio Buffer.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import okio.Buffer;

import org.junit.Test;

public class JsonAdaptersTest {

    /**
     * The adapter is used raw, so the callers cast the result when they need the concrete type.
     */
    private static Object read(JsonAdapter adapter, String json) throws IOException {
        return adapter.fromJson(JsonReader.of(new Buffer().writeUtf8(json)));
    }

    private static String write(JsonAdapter adapter, Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        // Nulls are written as the JSON literal null instead of being dropped; the zone test's
        // write of null depends on this.
        writer.setSerializeNulls(true);
        adapter.toJson(writer, value);
        writer.flush();
        return buffer.readUtf8();
    }

    @Test
    public void datesAreReadFromOffsetDateTimesOrPlainDatesAndWrittenAsUtcMidnight() throws IOException {
        LocalDateAdapter adapter = new LocalDateAdapter();
        // Both an offset date-time and a plain date read as 2 January. Writing always gives
        // midnight with a Z suffix.
        assertEquals(LocalDate.of(2020, 1, 2), read(adapter, "\"2020-01-02T23:00:00+02:00\""));
        assertEquals(LocalDate.of(2020, 1, 2), read(adapter, "\"2020-01-02\""));
        assertEquals("\"2020-01-02T00:00:00Z\"", write(adapter, LocalDate.of(2020, 1, 2)));
    }

    @Test
    public void dateTimesKeepTheirWallTime() throws IOException {
        LocalDateTimeAdapter adapter = new LocalDateTimeAdapter();
        LocalDateTime value = (LocalDateTime) read(adapter, "\"2020-01-02T10:00:00+02:00\"");
        assertEquals(LocalDateTime.of(2020, 1, 2, 10, 0), value);
        // 10:00 at +02:00 reads as 10:00 with the offset dropped, and writes back as 10:00Z. A
        // round trip therefore shifts the instant by the original offset.
        assertEquals("\"2020-01-02T10:00:00Z\"", write(adapter, value));
    }

    @Test
    public void aMissingZoneIsUtc() throws IOException {
        ZoneIdAdapter adapter = new ZoneIdAdapter();
        // A JSON null reads as UTC, but a null zone writes as null, so a missing zone does not
        // survive a round trip.
        assertEquals(ZoneId.of("UTC"), read(adapter, "null"));
        assertEquals(ZoneId.of("Europe/Paris"), read(adapter, "\"Europe/Paris\""));
        assertEquals("\"Europe/Paris\"", write(adapter, ZoneId.of("Europe/Paris")));
        assertEquals("null", write(adapter, null));
    }

    @Test
    public void durationsAreWholeMinutesAndDaysAreIsoNumbers() throws IOException {
        assertEquals(Duration.ofMinutes(90), read(new DurationAdapter(), "90"));
        // Reads count whole minutes, 90 giving ninety minutes, while ninety seconds writes as 1,
        // so leftover seconds are lost on writing.
        assertEquals("1", write(new DurationAdapter(), Duration.ofSeconds(90)));
        // Days use ISO numbers, 1 for Monday through 7 for Sunday.
        assertEquals(DayOfWeek.MONDAY, read(new DayOfWeekAdapter(), "1"));
        assertEquals("7", write(new DayOfWeekAdapter(), DayOfWeek.SUNDAY));
    }
}
