/*
 * Converts NextBarberAvailableTimeResponse to and from JSON, where the Kotlin property dateTime is
 * stored under the key "time". Reading takes the ZonedDateTime from an adapter supplied by the
 * given Moshi, skips unknown keys and fails when "time" is absent or null. Writing emits only that
 * one key.
 */
package com.privovik.squire.data.features.times

import java.io.IOException

import java.time.ZonedDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class NextBarberAvailableTimeResponseJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<NextBarberAvailableTimeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time")

    /**
     * The ZonedDateTime adapter is looked up once, when this adapter is built, and is shared by
     * every read and write.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java, emptySet(), "dateTime"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "NextBarberAvailableTimeResponse" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NextBarberAvailableTimeResponse {
        var dateTime: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property "dateTime" and the JSON key "time", so a
                    // payload such as {"time": null} fails here.
                    dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dateTime", "time", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never sets dateTime, so this throws missingProperty.
        return NextBarberAvailableTimeResponse(
            dateTime = dateTime ?: throw missingProperty(
                "dateTime", "time", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NextBarberAvailableTimeResponse?) {
        val value_: com.privovik.squire.data.features.times.NextBarberAvailableTimeResponse =
            value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()
        writer.name("time")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.endObject()
    }
}
