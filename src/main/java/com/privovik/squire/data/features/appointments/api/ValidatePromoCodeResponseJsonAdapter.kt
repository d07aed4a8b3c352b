/*
 * Maps a JSON object with optional promo and giftCard sub-objects to ValidatePromoCodeResponse and
 * back. Each sub-object is passed to the adapter for its own type, so nested fields are read and
 * written there rather than here. Neither key is required: an absent or null entry leaves its
 * field null without an error, and unknown keys are skipped.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidatePromoCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidatePromoCodeResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "promo",
            "giftCard",
        )

    /**
     * The JSON key is promo but the property is promoOrError, and the last argument names the
     * property, not the key.
     */
    private val promoAdapter: JsonAdapter<ValidatePromoInfoResponse?> =
        moshi.adapter(
            ValidatePromoInfoResponse::class.java,
            emptySet(),
            "promoOrError",
        )

    private val giftCardAdapter: JsonAdapter<ValidateGiftCardResponse?> =
        moshi.adapter(
            ValidateGiftCardResponse::class.java,
            emptySet(),
            "giftCard",
        )

    /**
     * For {"giftCard":{"appliedAmount":500}}, promo stays null and giftCard holds appliedAmount
     * 500. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ValidatePromoCodeResponse {
        var promo: ValidatePromoInfoResponse? = null
        var giftCard: ValidateGiftCardResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promo = promoAdapter.fromJson(reader)
                1 -> giftCard = giftCardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ValidatePromoCodeResponse(
            promoOrError = promo,
            giftCard = giftCard,
        )
    }

    /**
     * Both keys are always written, each as JSON null when that part is missing.
     */
    override fun toJson(writer: JsonWriter, value: ValidatePromoCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promo")
        promoAdapter.toJson(writer, value.promoOrError)
        writer.name("giftCard")
        giftCardAdapter.toJson(writer, value.giftCard)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePromoCodeResponse)"
}
