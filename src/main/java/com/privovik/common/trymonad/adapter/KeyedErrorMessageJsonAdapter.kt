/*
 * Converts KeyedErrorMessage to and from a JSON object with the fields key and message, passing
 * each value to a Moshi string adapter. Reading walks the object name by name. A repeated name
 * keeps its last value, and unknown names are skipped along with their values. It throws if
 * message is null or absent. Writing emits key and then message inside one object.
 */
package com.privovik.common.trymonad.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class KeyedErrorMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeyedErrorMessage>() {
    /**
     * selectName returns the index in this list, so 0 means key, 1 means message and -1 means an
     * unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): KeyedErrorMessage {
        var key: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    // The string adapter can return null for a JSON null, and the constructor
                    // needs a non-null message, so a null is rejected at the field.
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message",
                            reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when message never appeared. For example, {"key":"a"} throws here, while
        // {"message":"m"} gives a KeyedErrorMessage with a null key.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return KeyedErrorMessage(
            key = key,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeyedErrorMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KeyedErrorMessage").append(')')
    }
}
