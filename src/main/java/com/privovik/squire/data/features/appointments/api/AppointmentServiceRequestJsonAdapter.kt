/*
 * Converts AppointmentServiceRequest to and from a JSON object with a single serviceId key.
 * fromJson skips unknown keys and throws if serviceId is null or absent. toJson writes exactly
 * that one key.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppointmentServiceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentServiceRequest>() {

    /**
     * serviceId is at position 0, which is the only index fromJson handles besides -1 for unknown
     * keys.
     */
    private val options = JsonReader.Options.of("serviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "serviceId"
    )

    override fun fromJson(reader: JsonReader): AppointmentServiceRequest {

        var serviceId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"serviceId":"s1","extra":1}, this branch stores "s1" and the -1 branch
                    // drops extra.
                    serviceId = stringAdapter.fromJson(reader)
                    if (serviceId == null) {
                        throw unexpectedNull("serviceId", "serviceId", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reached only after endObject, so an input such as {} fails here with missingProperty
        // rather than inside the loop.
        return AppointmentServiceRequest(
            serviceId = serviceId ?: throw missingProperty(
                "serviceId",
                "serviceId",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: AppointmentServiceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always an object with the single serviceId key, whatever keys were read.
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AppointmentServiceRequest)"
}
