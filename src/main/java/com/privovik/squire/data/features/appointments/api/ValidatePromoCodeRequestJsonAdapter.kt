/*
 * Reads and writes the promo-code validation request as a JSON object with customerId, barberId,
 * shopId, promoCode and a services array. fromJson stores each matched key in a local nullable,
 * matching keys by their position in options and skipping any other key. Required fields are
 * checked only after the object closes. A required key present with JSON null fails at once, while
 * a required key that never appears fails in those final checks. The one String adapter held in
 * barberIdAdapter serves barberId, shopId and promoCode, and services goes through a list adapter.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidatePromoCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidatePromoCodeRequest>() {
    /**
     * The when branches in fromJson depend on this order: 0 is customerId and 4 is services, so
     * reordering here changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "barberId",
        "shopId",
        "promoCode",
        "services",
    )

    /**
     * customerId is optional in the model, so its reads are not null-checked and JSON null is
     * stored as null.
     */
    private val customerIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerId",
    )

    private val barberIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "barberId",
    )

    /**
     * This is built as a parameterized List of ServiceIdRequest, so each array element is read and
     * written by the adapter Moshi finds for ServiceIdRequest.
     */
    private val servicesAdapter: JsonAdapter<List<ValidatePromoCodeRequest.ServiceIdRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ValidatePromoCodeRequest.ServiceIdRequest::class.java,
            ),
            emptySet(),
            "services",
        )

    override fun fromJson(reader: JsonReader): ValidatePromoCodeRequest {
        var customerId: String? = null
        var barberId: String? = null
        var shopId: String? = null
        var promoCode: String? = null
        var services: List<ValidatePromoCodeRequest.ServiceIdRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerId = customerIdAdapter.fromJson(reader)
                // A JSON object of {"barberId": null} throws here with the reader's path, before
                // the missing-property checks are reached.
                1 -> {
                    barberId = barberIdAdapter.fromJson(reader)
                    if (barberId == null) {
                        throw Util.unexpectedNull("barberId", "barberId", reader)
                    }
                }

                2 -> {
                    shopId = barberIdAdapter.fromJson(reader)
                    if (shopId == null) {
                        throw Util.unexpectedNull("shopId", "shopId", reader)
                    }
                }

                3 -> {
                    promoCode = barberIdAdapter.fromJson(reader)
                    if (promoCode == null) {
                        throw Util.unexpectedNull("promoCode", "promoCode", reader)
                    }
                }

                4 -> {
                    services = servicesAdapter.fromJson(reader)
                    if (services == null) {
                        throw Util.unexpectedNull("services", "services", reader)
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

        // These checks run after endObject, so they catch keys that never appeared. For example,
        // {"barberId":"b","shopId":"s","promoCode":"P"} passes the first three checks and fails at
        // the services check.
        if (barberId == null) {
            throw Util.missingProperty("barberId", "barberId", reader)
        }
        if (shopId == null) {
            throw Util.missingProperty("shopId", "shopId", reader)
        }
        if (promoCode == null) {
            throw Util.missingProperty("promoCode", "promoCode", reader)
        }
        if (services == null) {
            throw Util.missingProperty("services", "services", reader)
        }

        return ValidatePromoCodeRequest(
            customerId = customerId,
            barberId = barberId,
            shopId = shopId,
            promoCode = promoCode,
            services = services,
        )
    }

    /**
     * Every key is written, with customerId as JSON null when it has no value. A null request is
     * refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ValidatePromoCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        customerIdAdapter.toJson(writer, value.customerId)

        writer.name("barberId")
        barberIdAdapter.toJson(writer, value.barberId)

        writer.name("shopId")
        barberIdAdapter.toJson(writer, value.shopId)

        writer.name("promoCode")
        barberIdAdapter.toJson(writer, value.promoCode)

        writer.name("services")
        servicesAdapter.toJson(writer, value.services)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePromoCodeRequest)"
}
