/*
 * Moshi adapter for LocalDateTime that writes the value as if it were in UTC, with offset Z, and
 * reads an offset date-time string back into its local fields.
 */
package app.json;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateTimeAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String dateValue = reader.nextString();
      // The input must carry an offset; that offset is discarded, not applied, so 10:00+02:00
      // reads as 10:00, not 08:00.
      LocalDateTime parse = LocalDateTime.parse(dateValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
      Intrinsics.checkNotNullExpressionValue(parse, "parse(dateValue, DateTim\u2026ter.ISO_OFFSET_DATE_TIME)");
      return parse;
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      LocalDateTime value = (LocalDateTime) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNull(value);
      // Printed with offset Z, so values written here read back with the same fields; null fails
      // in checkNotNull above.
      ZonedDateTime localDateTime = value.atZone(ZoneId.of("UTC"));
      DateTimeFormatter isoOffsetDate = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
      String stringValue = localDateTime.format(isoOffsetDate);
      writer.value(stringValue);
   }
}
