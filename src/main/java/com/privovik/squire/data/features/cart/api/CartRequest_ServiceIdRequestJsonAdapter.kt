/*
 * Converts CartRequest.ServiceIdRequest to and from a JSON object whose single key, id, carries
 * the serviceId property, and skips any other keys.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartRequest_ServiceIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartRequest.ServiceIdRequest>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id")

    @JvmField
    val serviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceId")

    override fun toString(): String = "GeneratedJsonAdapter(CartRequest.ServiceIdRequest)"

    override fun fromJson(reader: JsonReader): CartRequest.ServiceIdRequest {
        var serviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null under id fails at once; if id appears twice, the last
                    // value wins.
                    serviceId = serviceIdAdapter.fromJson(reader) ?: throw unexpectedNull("serviceId",
                            "id", reader)
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a body without id fails with missingProperty only once the
        // whole object has been consumed.
        return CartRequest.ServiceIdRequest(
                serviceId = serviceId ?: throw missingProperty("serviceId", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartRequest.ServiceIdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property goes out under the JSON name id, matching the options used for reading.
        writer.name("id")
        serviceIdAdapter.toJson(writer, value.serviceId)
        writer.endObject()
    }
}
