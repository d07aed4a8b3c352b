/*
 * Converts the promo part of a validation response, an optional error string and an optional
 * promoAmount number, between JSON and ValidatePromoInfoResponse. Neither field is checked for
 * null or presence, so an empty object gives both fields null, and unknown keys are skipped.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidatePromoInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidatePromoInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "error",
        "promoAmount",
    )

    private val errorAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "error",
    )

    /**
     * Long::class.javaObjectType asks for a boxed Long, so this adapter can carry JSON null for a
     * missing amount.
     */
    private val promoAmountAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "promoAmount",
    )

    /**
     * For {"error":"expired","promoAmount":null}, error becomes "expired" and promoAmount stays
     * null. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ValidatePromoInfoResponse {
        var error: String? = null
        var promoAmount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = errorAdapter.fromJson(reader)
                1 -> promoAmount = promoAmountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ValidatePromoInfoResponse(
            error = error,
            promoAmount = promoAmount,
        )
    }

    /**
     * Both keys are always written, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, value: ValidatePromoInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)

        writer.name("promoAmount")
        promoAmountAdapter.toJson(writer, value.promoAmount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePromoInfoResponse)"
}
