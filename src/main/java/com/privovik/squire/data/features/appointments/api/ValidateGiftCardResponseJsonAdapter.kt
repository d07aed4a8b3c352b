/*
 * Converts between ValidateGiftCardResponse and a JSON object with an optional appliedAmount
 * number, reading keys by their index in a fixed name table. The appliedAmount key is written on
 * every call, as JSON null when it has no value.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateGiftCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateGiftCardResponse>() {
    /**
     * selectName returns positions in this list, so index 0 in fromJson means appliedAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliedAmount")

    private val appliedAmountAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "appliedAmount",
    )

    /**
     * A missing or null appliedAmount leaves the result null instead of failing, and a repeated
     * key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ValidateGiftCardResponse {
        var appliedAmount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appliedAmount = appliedAmountAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are consumed, so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateGiftCardResponse(
            appliedAmount = appliedAmount,
        )
    }


    override fun toJson(writer: JsonWriter, value: ValidateGiftCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appliedAmount")
        appliedAmountAdapter.toJson(writer, value.appliedAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidateGiftCardResponse)"
}
