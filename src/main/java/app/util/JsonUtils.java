/*
 * Turns an arbitrary Java value into a Gson tree, recursing through maps and iterables. Null
 * becomes JsonNull, and booleans, numbers and characters become primitives. Anything unmatched
 * becomes its toString text.
 */
package app.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public final class JsonUtils {
    public static JsonElement toJsonValue(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            // This is checked before the Iterable branch, so a JsonArray, which is iterable, is
            // returned as is instead of being rebuilt.
            return (JsonElement) value;
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Character) {
            return new JsonPrimitive((Character) value);
        } else if (value instanceof Map) {
            JsonObject jsonObject = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null", and keys with
                // equal text collapse to the last one iterated.
                jsonObject.add(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return jsonObject;
        } else if (value instanceof Iterable) {
            JsonArray jsonArray = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                jsonArray.add(toJsonValue(item));
            }
            return jsonArray;
        }
        return new JsonPrimitive(value.toString());
    }
}
