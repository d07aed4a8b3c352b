/*
 * Converts CheckUpdateRequest to and from JSON with Moshi's streaming reader and writer, and hands
 * every string value to one shared String adapter. Reading matches each key against a prebuilt
 * options table, so keys may come in any order, and unknown keys are skipped. A field that is null
 * or absent makes reading fail. Writing emits all three fields in a fixed order.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckUpdateRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson: 0 is platform, 1 is applicationId, 2 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "applicationId",
            "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "platform")

    override fun fromJson(reader: JsonReader): CheckUpdateRequest {
        var platform: String? = null
        var applicationId: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options. If a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null such as {"platform": null} throws at once instead of being stored as
                // null.
                0 -> platform = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("platform", "platform", reader)
                1 -> applicationId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("applicationId", "applicationId", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run only after the whole object is read, so {"platform":"a","version":"1"}
        // fails here because applicationId is missing.
        return CheckUpdateRequest(
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                applicationId = applicationId ?: throw Util.missingProperty("applicationId", "applicationId", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckUpdateRequest?) {
        // The adapter never writes null; a nullable value needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("applicationId")
        stringAdapter.toJson(writer, value.applicationId)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckUpdateRequest)"
}
