/*
 * Moshi adapter that turns a JSON string holding a currency code into a Currency and back. Input
 * in any letter case is accepted, while output is always the lower-case code.
 */
package app.json;

import java.io.IOException;
import java.util.Currency;
import java.util.Locale;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAdapter extends JsonAdapter {
   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      final String currencyCode = reader.nextString();
      final Locale locale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
      // Holds the upper-cased code, e.g. "eur" becomes "EUR"; Locale.ROOT keeps the case mapping
      // independent of the default locale.
      String lowerCase = currencyCode.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toUpperCase(locale)");

      // An unknown code throws IllegalArgumentException out of fromJson.
      Currency instance = Currency.getInstance(lowerCase);
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance(currencyCode.toUpperCase(Locale.ROOT))");
      return instance;
   }

   @Override
   public void toJson(JsonWriter writer, Object any) throws IOException {
      Currency value = (Currency) any;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null currency fails here rather than being written as null.
      Intrinsics.checkNotNull(value);
      String currencyCode = value.getCurrencyCode();
      Intrinsics.checkNotNullExpressionValue(currencyCode, "currencyCode");

      final Locale locale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
      String lowerCase = currencyCode.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
      writer.value(lowerCase);
   }
}
