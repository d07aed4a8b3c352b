/*
 * Moshi adapter for LocalDate that writes midnight UTC as an offset date-time string and reads
 * either that form or a plain ISO date, keeping only the date part.
 */
package app.json;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String dateValue = reader.nextString();

      // An offset date-time is expected, a plain ISO date is accepted as well
      try {
         // Takes the date fields as written; the time and offset are checked but dropped, without
         // any shift to UTC.
         LocalDate parse = LocalDate.parse(dateValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
         Intrinsics.checkNotNullExpressionValue(parse, "{\n      LocalDate.parse(\u2026O_OFFSET_DATE_TIME)\n    }");
         return parse;
      } catch (DateTimeParseException e) {
         // If this parse fails too, its DateTimeParseException leaves fromJson.
         LocalDate parse = LocalDate.parse(dateValue, DateTimeFormatter.ISO_DATE);
         Intrinsics.checkNotNullExpressionValue(parse, "{\n      LocalDate.parse(\u2026Formatter.ISO_DATE)\n    }");
         return parse;
      }

   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      LocalDate value = (LocalDate) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNull(value);
      // Midnight in the UTC zone formats with offset Z, so output looks like yyyy-MM-ddT00:00:00Z
      // and reads back to the same date.
      ZonedDateTime localDateTime = value.atStartOfDay().atZone(ZoneId.of("UTC"));
      DateTimeFormatter isoOffsetDate = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
      String stringValue = localDateTime.format(isoOffsetDate);
      writer.value(stringValue);
   }
}
