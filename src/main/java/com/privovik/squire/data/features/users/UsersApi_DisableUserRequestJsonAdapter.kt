/*
 * Converts DisableUserRequest to and from a JSON object with one required boolean key, enabled,
 * using a shared boolean adapter for the value; any other keys in the input are skipped.
 */
package com.privovik.squire.data.features.users

import com.privovik.squire.data.features.users.UsersApi.DisableUserRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UsersApi_DisableUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DisableUserRequest>() {
    /**
     * Index 0 in the selectName results refers to this key.
     */
    val options: Options = Options.of("enabled")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("UsersApi.DisableUserRequest").append(')') }

    override fun fromJson(reader: JsonReader): DisableUserRequest {
        var enabled: Boolean? = null
        reader.beginObject()
        // If enabled appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for enabled throws rather than storing null.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body lacking enabled, such as {"x":1}, throws here after the whole object has been
        // read.
        return DisableUserRequest(
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DisableUserRequest?) {
        // Null values are refused; a write emits exactly one key.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
