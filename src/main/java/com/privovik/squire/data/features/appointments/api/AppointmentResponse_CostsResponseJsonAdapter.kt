/*
 * Converts the costs breakdown object between JSON and CostsResponse with Moshi. Construction
 * builds one delegate for the primitive long total and one per nested section: services, tips,
 * promos, discounts, gift card, taxes and fees. fromJson reads keys in any order, skips unknown
 * ones, and calls the primary constructor once every required section is present; giftCard is the
 * only optional section. No defaults constructor or mask is involved, so any absent required key
 * is an error.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Discounts
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Fees
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.GiftCard
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Promos
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Services
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Taxes
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Tips
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppointmentResponse_CostsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CostsResponse>() {
    /**
     * This order must match the when branches in fromJson: selectName returns 0 for total and 7
     * for fees.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "services",
        "tips",
        "promos",
        "discounts",
        "giftCard",
        "taxes",
        "fees"
    )
    /**
     * Looked up for the primitive long type, matching the non-null total parameter.
     */
    private val totalAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "total"
        )
    private val servicesAdapter: JsonAdapter<Services> =
        moshi.adapter(
            Services::class.java,
            emptySet(),
            "services"
        )
    private val tipsAdapter: JsonAdapter<Tips> =
        moshi.adapter(
            Tips::class.java,
            emptySet(),
            "tips"
        )
    private val promosAdapter: JsonAdapter<Promos> =
        moshi.adapter(
            Promos::class.java,
            emptySet(),
            "promos"
        )
    private val discountsAdapter: JsonAdapter<Discounts> =
        moshi.adapter(
            Discounts::class.java,
            emptySet(),
            "discounts"
        )
    private val giftCardAdapter: JsonAdapter<GiftCard> =
        moshi.adapter(
            GiftCard::class.java,
            emptySet(),
            "giftCard"
        )
    private val taxesAdapter: JsonAdapter<Taxes> =
        moshi.adapter(
            Taxes::class.java,
            emptySet(),
            "taxes"
        )
    private val feesAdapter: JsonAdapter<Fees> =
        moshi.adapter(
            Fees::class.java,
            emptySet(),
            "fees"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppointmentResponse.CostsResponse)"
    }

    /**
     * Each local starts null so that absence can be detected after the loop. An explicit JSON null
     * on a required section throws unexpectedNull at once; an absent one throws missingProperty
     * after endObject, for the first missing field in parameter order. A key that appears twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CostsResponse {
        reader.beginObject()
        var total: Long? = null
        var services: Services? = null
        var tips: Tips? = null
        var promos: Promos? = null
        var discounts: Discounts? = null
        var giftCard: GiftCard? = null
        var taxes: Taxes? = null
        var fees: Fees? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The total delegate works on the primitive long type, yet the result is still
                    // checked, because the local is nullable so that absence can be detected.
                    total = this.totalAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull(
                            "total",
                            "total",
                            reader
                        )
                    }
                }
                1 -> {
                    services = this.servicesAdapter.fromJson(reader)
                    if (services == null) {
                        throw Util.unexpectedNull(
                            "services",
                            "services",
                            reader
                        )
                    }
                }
                2 -> {
                    tips = this.tipsAdapter.fromJson(reader)
                    if (tips == null) {
                        throw Util.unexpectedNull(
                            "tips",
                            "tips",
                            reader
                        )
                    }
                }
                3 -> {
                    promos = this.promosAdapter.fromJson(reader)
                    if (promos == null) {
                        throw Util.unexpectedNull(
                            "promos",
                            "promos",
                            reader
                        )
                    }
                }
                4 -> {
                    discounts = this.discountsAdapter.fromJson(reader)
                    if (discounts == null) {
                        throw Util.unexpectedNull(
                            "discounts",
                            "discounts",
                            reader
                        )
                    }
                }
                // giftCard has no null check, so null or absence reaches the constructor as null.
                5 -> giftCard = this.giftCardAdapter.fromJson(reader)
                6 -> {
                    taxes = this.taxesAdapter.fromJson(reader)
                    if (taxes == null) {
                        throw Util.unexpectedNull(
                            "taxes",
                            "taxes",
                            reader
                        )
                    }
                }
                7 -> {
                    fees = this.feesAdapter.fromJson(reader)
                    if (fees == null) {
                        throw Util.unexpectedNull(
                            "fees",
                            "fees",
                            reader
                        )
                    }
                }
            }
        }
        // The object is closed before the checks, so the reader is already past it when a
        // missing-field error is thrown.
        reader.endObject()
        // No check for giftCard follows, since it is allowed to be null; all the other sections
        // must be present before the constructor call.
        if (total == null) {
            throw Util.missingProperty(
                "total",
                "total",
                reader
            )
        }
        if (services == null) {
            throw Util.missingProperty(
                "services",
                "services",
                reader
            )
        }
        if (tips == null) {
            throw Util.missingProperty(
                "tips",
                "tips",
                reader
            )
        }
        if (promos == null) {
            throw Util.missingProperty(
                "promos",
                "promos",
                reader
            )
        }
        if (discounts == null) {
            throw Util.missingProperty(
                "discounts",
                "discounts",
                reader
            )
        }
        if (taxes == null) {
            throw Util.missingProperty(
                "taxes",
                "taxes",
                reader
            )
        }
        if (fees == null) {
            throw Util.missingProperty(
                "fees",
                "fees",
                reader
            )
        }
        // With every required local smart-cast to non-null, the primary constructor is called
        // directly, with no reflection.
        return CostsResponse(
            total = total,
            services = services,
            tips = tips,
            promos = promos,
            discounts = discounts,
            giftCard = giftCard,
            taxes = taxes,
            fees = fees
        )
    }

    /**
     * Writes all eight keys in options order, using the same delegates fromJson uses; the giftCard
     * delegate is called even when that value is null.
     */
    override fun toJson(writer: JsonWriter, value: CostsResponse?) {
        // A null CostsResponse is refused; wrap the adapter with nullSafe() to allow it.
        val value_: CostsResponse =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        this.totalAdapter.toJson(writer, value_.total)
        writer.name("services")
        this.servicesAdapter.toJson(writer, value_.services)
        writer.name("tips")
        this.tipsAdapter.toJson(writer, value_.tips)
        writer.name("promos")
        this.promosAdapter.toJson(writer, value_.promos)
        writer.name("discounts")
        this.discountsAdapter.toJson(writer, value_.discounts)
        writer.name("giftCard")
        this.giftCardAdapter.toJson(writer, value_.giftCard)
        writer.name("taxes")
        this.taxesAdapter.toJson(writer, value_.taxes)
        writer.name("fees")
        this.feesAdapter.toJson(writer, value_.fees)
        writer.endObject()
    }
}
