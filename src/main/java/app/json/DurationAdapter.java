/*
 * Moshi adapter storing a Duration as a JSON number of whole minutes, read with nextLong and
 * written with toMinutes.
 */
package app.json;

import java.time.Duration;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class DurationAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      long durationInMinutes = reader.nextLong();

      Duration ofMinutes = Duration.ofMinutes(durationInMinutes);
      Intrinsics.checkNotNullExpressionValue(ofMinutes, "ofMinutes(durationInMinutes)");
      return ofMinutes;
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      Duration value = (Duration) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNull(value);
      // toMinutes drops leftover seconds and nanos, so 90 seconds are written as 1 and read back
      // as 60 seconds; a null value fails above.
      writer.value(value.toMinutes());
   }
}
