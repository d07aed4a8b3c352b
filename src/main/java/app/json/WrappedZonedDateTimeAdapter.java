/*
 * Moshi adapter that parses an offset date-time string into a ZonedDateTime, wraps it in a
 * UtcDateTime, and writes a UtcDateTime back as its toString text.
 */
package app.json;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.IOException;

import clock.UtcDateTime;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedZonedDateTimeAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String dateValue = reader.nextString();
      // Text without an offset throws DateTimeParseException here.
      ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
      Intrinsics.checkNotNullExpressionValue(zonedDateTime, "zonedDateTime");
      return new UtcDateTime(zonedDateTime);
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      UtcDateTime value = (UtcDateTime) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is written as JSON null, since JsonWriter.value(String) treats null that way.
      String valueString = value != null ? value.toString() : null;
      writer.value(valueString);
   }
}
