/*
 * Converts CheckUpdateResponse to and from JSON as an object with a single update key. The enum
 * value is handled by Moshi's adapter for UpdateType. Unknown keys are skipped, and a null or
 * missing update fails the read.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckUpdateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("update")

    private val updateTypeAdapter: JsonAdapter<CheckUpdateResponse.UpdateType> =
            moshi.adapter<CheckUpdateResponse.UpdateType>(CheckUpdateResponse.UpdateType::class.java,
            emptySet(), "update")

    override fun fromJson(reader: JsonReader): CheckUpdateResponse {
        var update: CheckUpdateResponse.UpdateType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"update": null} throws here, while {} passes the loop and fails at the
                // missing-property check below.
                0 -> update = updateTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("update", "update", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckUpdateResponse(
                update = update ?: throw Util.missingProperty("update", "update", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckUpdateResponse?) {
        if (value == null) {
            // A null response is never written; the caller must wrap the adapter with nullSafe()
            // to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("update")
        updateTypeAdapter.toJson(writer, value.update)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckUpdateResponse)"
}
