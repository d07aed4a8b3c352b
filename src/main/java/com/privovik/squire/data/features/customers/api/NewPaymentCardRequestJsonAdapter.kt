/*
 * Converts NewPaymentCardRequest to and from a JSON object with the members "token" and
 * "isDefault". fromJson matches each name against options and fills a nullable local for each
 * field. It constructs the request only after endObject, so a missing member is detected once the
 * whole object has been consumed. toJson always writes both members.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class NewPaymentCardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewPaymentCardRequest>() {
    /**
     * selectName maps "token" to 0 and "isDefault" to 1, and returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token",
        "isDefault")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardToken")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDefault")

    public override fun toString(): String = "GeneratedJsonAdapter(NewPaymentCardRequest)"

    public override fun fromJson(reader: JsonReader): NewPaymentCardRequest {
        var cardToken: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON name "token" fills cardToken. A null value is rejected, and a repeated
                // key keeps the last value.
                0 -> cardToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardToken",
                    "token", reader)
                // isDefault has no default value, so an explicit null throws here and an absent
                // key throws later in the constructor call.
                1 -> isDefault = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDefault",
                    "isDefault", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both members are required, and an absent one throws missingProperty naming its JSON key.
        // cardToken is checked first, so it is reported when both are absent.
        return NewPaymentCardRequest(
            cardToken = cardToken ?: throw missingProperty("cardToken", "token", reader),
            isDefault = isDefault ?: throw missingProperty("isDefault", "isDefault", reader)
        )
    }

    /**
     * Writes "token" first and then "isDefault". A null request throws instead of producing JSON
     * null.
     */
    public override fun toJson(writer: JsonWriter, value: NewPaymentCardRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.cardToken)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }
}
