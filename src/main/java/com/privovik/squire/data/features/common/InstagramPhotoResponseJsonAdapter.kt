/*
 * Reads and writes InstagramPhotoResponse as a flat JSON object with the string fields displayUrl,
 * thumbnailUrl and caption. fromJson scans the names in whatever order they arrive, collects each
 * value in a local nullable variable, and builds the object only after the closing brace, so a
 * null value fails at once and an absent field fails at the end. toJson writes the three names in
 * a fixed order through the same shared string adapter.
 */
package com.privovik.squire.data.features.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter
 */
class InstagramPhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramPhotoResponse>() {

    /**
     * The index of each name here is the branch number used in fromJson, so adding or reordering a
     * name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayUrl", "thumbnailUrl", "caption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayUrl")

    override fun fromJson(reader: JsonReader): InstagramPhotoResponse {
        reader.beginObject()
        var displayUrl: String? = null
        var thumbnailUrl: String? = null
        var caption: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that branch skips both the
            // name and its value so that unknown keys such as extra metadata are ignored rather
            // than failing.
            when (reader.selectName(options)) {
                0 -> displayUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayUrl", "displayUrl", reader)
                1 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                2 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so a missing caption throws a
        // missing-property exception here instead of building a partial object.
        return InstagramPhotoResponse(displayUrl = displayUrl ?: throw Util.missingProperty("displayUrl", "displayUrl", reader), thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader), caption = caption ?: throw Util.missingProperty("caption", "caption", reader))
    }

    override fun toJson(writer: JsonWriter, value: InstagramPhotoResponse?) {
        if (value == null) {
            // The non-null element type means null can only be written through a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("displayUrl")
        stringAdapter.toJson(writer, value.displayUrl)

        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)

        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InstagramPhotoResponse)"
    }
}
