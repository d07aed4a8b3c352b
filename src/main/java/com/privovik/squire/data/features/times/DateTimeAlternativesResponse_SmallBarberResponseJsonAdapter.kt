/*
 * Converts DateTimeAlternativesResponse.SmallBarberResponse to and from a JSON object with one
 * string key, "id". Reading walks the object's names against a prebuilt options table, keeps the
 * last "id" value and skips every other key. The object is built only after the whole JSON object
 * is consumed. Writing emits that single field through the shared string adapter.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.io.IOException

class DateTimeAlternativesResponse_SmallBarberResponseJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<DateTimeAlternativesResponse.SmallBarberResponse>() {
    /**
     * selectName returns 0 for "id" and -1 for any other name, and the when in fromJson branches
     * on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "id"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "DateTimeAlternativesResponse.SmallBarberResponse" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DateTimeAlternativesResponse.SmallBarberResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, and if "id" appears
                    // twice the later value overwrites the earlier one.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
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
        // An object with no "id" key, such as {}, leaves id null, so construction fails here with
        // missingProperty.
        return DateTimeAlternativesResponse.SmallBarberResponse(
            id = id ?: throw missingProperty(
                "id", "id", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DateTimeAlternativesResponse.SmallBarberResponse?) {
        val value_: com.privovik.squire.data.features.times.DateTimeAlternativesResponse.SmallBarberResponse =
            value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
