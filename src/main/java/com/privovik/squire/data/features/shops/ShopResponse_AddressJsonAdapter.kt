/*
 * Converts a shop address JSON object to ShopResponse.Address and back. Reading fills five locals
 * by option index, skips unknown keys and then calls the regular constructor. street2 may be
 * absent or null, while street, city, state and zip are all required. Writing maps the properties
 * secondaryStreet and zipCode back to the keys street2 and zip.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopResponse_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResponse.Address>() {

    /**
     * The key positions here match the indices used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "city", "state", "zip")
    /**
     * This non-null adapter is shared by street, city, state and zip; a null result for any of
     * them is turned into an error by fromJson.
     */
    private val streetAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")
    private val street2Adapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "street2")

    /**
     * An explicit JSON null for a required key throws unexpectedNull while reading, an absent one
     * throws missingProperty at construction, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ShopResponse.Address {
        var street: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when (idx) {
                0 -> { street = streetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader) }
                1 -> { street2 = street2Adapter.fromJson(reader) }
                2 -> { city = streetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader) }
                3 -> { state = streetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader) }
                4 -> { zip = streetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // No mask is kept here, so an absent or null street2 is simply passed to the constructor
        // as null.
        return ShopResponse.Address(
            street ?: throw Util.missingProperty("street", "street", reader),
            street2,
            city ?: throw Util.missingProperty("city", "city", reader),
            state ?: throw Util.missingProperty("state", "state", reader),
            zip ?: throw Util.missingProperty("zip", "zip", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopResponse.Address?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("street"); streetAdapter.toJson(writer, value.street)
        // The property secondaryStreet goes out under street2, so fromJson reads it back at index
        // 1.
        writer.name("street2"); street2Adapter.toJson(writer, value.secondaryStreet)
        writer.name("city"); streetAdapter.toJson(writer, value.city)
        writer.name("state"); streetAdapter.toJson(writer, value.state)
        writer.name("zip"); streetAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopResponse.Address)"
}
