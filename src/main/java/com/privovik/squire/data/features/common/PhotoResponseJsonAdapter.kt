/*
 * Reads and writes PhotoResponse against the JSON keys url, thumbnail, id and createdAt. The
 * Kotlin fields displayUrl and thumbnailUrl map to url and thumbnail. fromJson accepts the keys in
 * any order, requires the two URLs and leaves id and createdAt null when they are absent or null.
 * toJson always emits all four names in the same order.
 */
package com.privovik.squire.data.features.common

import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter
 */
class PhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResponse>() {

    /**
     * Each position here matches a branch number in fromJson, so the names and branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail", "id", "createdAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Timestamps are handled by whatever ZonedDateTime adapter the Moshi instance provides, since
     * Moshi has none built in for that type.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): PhotoResponse {
        reader.beginObject()
        var displayUrl: String? = null
        var thumbnailUrl: String? = null
        var id: String? = null
        var createdAt: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayUrl", "url", reader)
                1 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnail", reader)
                // Unlike the URLs, a JSON null or absent id is accepted and stays null.
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = dateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The error names both the Kotlin property and the JSON key, for example displayUrl and
        // url, so a failure can be traced to the payload key.
        return PhotoResponse(displayUrl = displayUrl ?: throw Util.missingProperty("displayUrl", "url", reader), thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnail", reader), id = id, createdAt = createdAt)
    }

    override fun toJson(writer: JsonWriter, value: PhotoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.displayUrl)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnailUrl)

        // A null id goes through the nullable adapter, and whether it appears as a JSON null then
        // depends on the writer's null-serialization setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("createdAt")
        dateTimeAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PhotoResponse)"
    }
}
