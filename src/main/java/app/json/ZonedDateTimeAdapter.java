/*
 * Moshi adapter storing a ZonedDateTime as an ISO offset date-time string and parsing that form
 * back.
 */
package app.json;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ZonedDateTimeAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String dateValue = reader.nextString();
      // The parsed zone is just the string's offset, such as +02:00, never a region id.
      ZonedDateTime parse = ZonedDateTime.parse(dateValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
      Intrinsics.checkNotNullExpressionValue(parse, "parse(dateValue, DateTim\u2026ter.ISO_OFFSET_DATE_TIME)");
      return parse;
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      ZonedDateTime value = (ZonedDateTime) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      DateTimeFormatter isoOffsetDate = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
      // Only the offset is printed, so a region zone is lost on the way out; a null value is
      // written as JSON null.
      String stringValue = value != null ? value.format(isoOffsetDate) : null;
      writer.value(stringValue);
   }
}
