/*
 * Moshi adapter storing a DayOfWeek as its ISO number, 1 for Monday through 7 for Sunday, read
 * with nextInt and written with getValue.
 */
package app.json;

import java.time.DayOfWeek;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class DayOfWeekAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      int dayOfWeekAsInt = reader.nextInt();
      // Numbers outside 1 to 7 make DayOfWeek.of throw DateTimeException; a null value fails in
      // toJson's checkNotNull.
      DayOfWeek of = DayOfWeek.of(dayOfWeekAsInt);
      Intrinsics.checkNotNullExpressionValue(of, "of(dayOfWeekAsInt)");
      return of;
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      DayOfWeek value = (DayOfWeek) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNull(value);
      writer.value(value.getValue());
   }
}
