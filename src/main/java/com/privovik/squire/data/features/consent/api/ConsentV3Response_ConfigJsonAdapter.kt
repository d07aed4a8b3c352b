/*
 * Converts the config object, whose single required key "promotional" holds the nested prompt
 * flags. Parsing and writing of that nested object go to the Promotional adapter that Moshi
 * supplies. Keys other than "promotional" are skipped. The key must be present and non-null, or
 * fromJson throws.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ConsentV3Response_ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentV3Response.Config>() {

    private val options: JsonReader.Options = JsonReader.Options.of("promotional")
    private val promotionalAdapter: JsonAdapter<ConsentV3Response.Config.Promotional> = moshi.adapter(ConsentV3Response.Config.Promotional::class.java, emptySet(), "promotional")

    override fun fromJson(reader: JsonReader): ConsentV3Response.Config {
        reader.beginObject()
        var promotional: ConsentV3Response.Config.Promotional? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws straight away and does not wait for the missing-property
                // check.
                0 -> promotional = promotionalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "promotional",
                    "promotional",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "promotional" never appeared, the variable is still null here, which raises the
        // missing-property error.
        return ConsentV3Response.Config(
            promotional ?: throw Util.missingProperty("promotional", "promotional", reader)
        )
    }

    /**
     * A null config is rejected, since this adapter writes only non-null values.
     */
    override fun toJson(writer: JsonWriter, value: ConsentV3Response.Config?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotional")
        promotionalAdapter.toJson(writer, value.promotional)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentV3Response.Config)"
    }
}
