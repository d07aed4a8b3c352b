/*
 * Moshi adapter mapping a JSON zone id string to a ZoneId and back; a JSON null reads as the UTC
 * zone, so a null written by toJson comes back as UTC.
 */
package app.json;

import java.time.ZoneId;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneIdAdapter extends JsonAdapter {

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String zoneIdString = "UTC";
      // On token 9 the value is skipped and UTC is used
      if (reader.peek() == JsonReader.Token.NULL) {
         // Consumes the null token so the reader advances, leaving zoneIdString at its UTC
         // default.
         reader.skipValue();
      } else {
         zoneIdString = reader.nextString();
      }
      // An unknown or malformed id makes ZoneId.of throw DateTimeException.
      ZoneId of = ZoneId.of(zoneIdString);
      Intrinsics.checkNotNullExpressionValue(of, "of(zoneIdString)");
      return of;
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      ZoneId value = (ZoneId) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      String valueString = value != null ? value.getId() : null;
      writer.value(valueString);
   }
}
