/*
 * Reads and writes one service entry of the promo-code request: a JSON object whose only key, id,
 * maps to the serviceId property. fromJson treats id as required. A JSON null value fails as soon
 * as it is read, an object without id fails once it is closed, and any other key is skipped.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePromoCodeRequest_ServiceIdRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidatePromoCodeRequest.ServiceIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * The last argument names the Kotlin property, serviceId, while the JSON key is id, and both
     * names are passed to the errors below.
     */
    private val serviceIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "serviceId",
    )

    override fun fromJson(reader: JsonReader): ValidatePromoCodeRequest.ServiceIdRequest {
        var serviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = serviceIdAdapter.fromJson(reader)
                    if (serviceId == null) {
                        throw Util.unexpectedNull("serviceId", "id", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"id":"42","x":true} gives ServiceIdRequest("42") because x is skipped, while {} reaches
        // this check and throws.
        if (serviceId == null) {
            throw Util.missingProperty("serviceId", "id", reader)
        }

        return ValidatePromoCodeRequest.ServiceIdRequest(
            serviceId = serviceId,
        )
    }

    /**
     * The output always has the single form {"id": serviceId}.
     */
    override fun toJson(writer: JsonWriter, value: ValidatePromoCodeRequest.ServiceIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        serviceIdAdapter.toJson(writer, value.serviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePromoCodeRequest.ServiceIdRequest)"
}
