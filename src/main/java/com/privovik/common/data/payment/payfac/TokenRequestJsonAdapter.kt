/*
 * Converts TokenRequest to and from JSON, delegating the type string to a String adapter and the
 * card object to a CardData adapter from the same Moshi. Reading skips unknown keys and builds the
 * request only after both keys appear; writing emits type then data.
 */
package com.privovik.common.data.payment.payfac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRequest?>() {
    /**
     * Option indexes drive the when below: 0 is type, 1 is data, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val cardDataAdapter: JsonAdapter<TokenRequest.CardData> =
        moshi.adapter(TokenRequest.CardData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(TokenRequest)"

    override fun fromJson(reader: JsonReader): TokenRequest {
        var typeValue: String? = null
        var dataValue: TokenRequest.CardData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last one wins; an explicit JSON
            // null throws immediately.
            when (reader.selectName(options)) {
                0 -> typeValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> dataValue = cardDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and fails here as a missing property.
        return TokenRequest(
            typeValue ?: throw Util.missingProperty("type", "type", reader),
            dataValue ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenRequest?) {
        // Null is rejected, not written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        cardDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
