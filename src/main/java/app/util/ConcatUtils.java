/*
 * Small string-building and JSON helpers that append values in a fixed order. The StringBuilder
 * helpers change the builder they are given, and appendAndBuild returns that builder's full
 * contents. writeNamed writes a value and then a name on the same JsonWriter.
 */
package app.util;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class ConcatUtils {
    /**
     * Plain concatenation in argument order with no separators, so "UTC", 7, "id", 30, "5" gives
     * "UTC7id305".
     */
    public static String concatMixed(String timeZone, int identifier, String firebaseId, int apiLevel, String appVersionCode) {
        return timeZone + identifier + firebaseId + apiLevel + appVersionCode;
    }

    /**
     * The boolean is appended as "true" or "false" followed by value; the result is everything in
     * the builder, not only what was just added.
     */
    public static String appendAndBuild(StringBuilder fieldsBuilder, boolean first, String value) {
        fieldsBuilder.append(first);
        fieldsBuilder.append(value);
        return fieldsBuilder.toString();
    }

    public static String appendBoolean(StringBuilder fieldsBuilder, boolean first, String value) {
        return appendAndBuild(fieldsBuilder, first, value);
    }

    /**
     * Appends in argument order: first, name, second, nextName.
     */
    public static void appendBooleans(StringBuilder fieldsBuilder, boolean first, String name, boolean second, String nextName) {
        fieldsBuilder.append(first);
        fieldsBuilder.append(name);
        fieldsBuilder.append(second);
        fieldsBuilder.append(nextName);
    }

    /**
     * The value goes out through the adapter before the name, so the name starts the next entry of
     * the enclosing object.
     */
    public static void writeNamed(long apg, JsonAdapter anotherLong, JsonWriter jsonWriter, String str) throws IOException {
        anotherLong.toJson(jsonWriter, apg);
        jsonWriter.name(str);
    }
}
