/*
 * Converts NextShopAvailableTimeResponse to and from a JSON object with the keys "time" and
 * "barberId". Reading matches each name against a two-entry options table, stores each value in a
 * nullable local and skips other keys. It checks that both keys were present only after endObject.
 * Writing emits "time" first, then "barberId".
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

class NextShopAvailableTimeResponseJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<NextShopAvailableTimeResponse>() {
    /**
     * The index order here sets the when branches: 0 is "time", 1 is "barberId", and -1 is any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "barberId")

    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java, emptySet(), "dateTime"
        )

    private val barberIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "barberId"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "NextShopAvailableTimeResponse" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NextShopAvailableTimeResponse {
        var dateTime: ZonedDateTime? = null
        var barberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dateTime", "time", reader
                    )
                }

                1 -> {
                    // A "barberId": null fails here, before the missing-property check is reached.
                    barberId = barberIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "barberId", "barberId", reader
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
        // The checks run in argument order, so {} reports the missing "time" before "barberId",
        // while {"barberId":"b1"} fails only on dateTime.
        return NextShopAvailableTimeResponse(
            dateTime = dateTime ?: throw missingProperty(
                "dateTime", "time", reader
            ),
            barberId = barberId ?: throw missingProperty("barberId", "barberId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NextShopAvailableTimeResponse?) {
        // A null value throws NullPointerException; an adapter wrapped with nullSafe() writes JSON
        // null instead.
        val value_: com.privovik.squire.data.features.times.NextShopAvailableTimeResponse =
            value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()
        writer.name("time")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("barberId")
        barberIdAdapter.toJson(writer, value_.barberId)
        writer.endObject()
    }
}
