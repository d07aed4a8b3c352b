/*
 * Describes the JSON shape of one appointment and its nested parts so that Moshi's generated
 * adapters can decode it into immutable Kotlin objects. The top-level record holds the appointment
 * itself and nests the shop, an optional barber and customer, the booked service lines, a cost
 * breakdown and optional payment details. Status, payment status and payment types reuse enums
 * from Appointment, so JSON values for them must match those enums' names.
 */
package com.privovik.squire.data.features.appointments.api

import clock.UtcDateTime
import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.common.PhotoResponse
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.util.Currency

/**
 * Moshi codegen fills a constructor parameter with its Kotlin default when the key is absent, so a
 * missing "appointment_service" gives an empty list. A missing key for a non-null field without a
 * default, such as "id" or "costs", fails decoding with an exception. Nullable fields such as
 * barber, customer, payment and currency accept either a JSON null or an absent key.
 */
@JsonClass(generateAdapter = true)
data class AppointmentResponse(
    @Json(name = "id") val id: String,
    @Json(name = "shop") val shop: ShopResponse,
    @Json(name = "shopId") val shopId: String,
    @Json(name = "dateTime") val dateTime: UtcDateTime,
    @Json(name = "endTime") val endTime: UtcDateTime,
    @Json(name = "isRecurring") val isRecurring: Boolean,
    @Json(name = "status") val status: Appointment.AppointmentStatus,
    @Json(name = "recurrEveryNumDays") val recurringPeriod: Int?,
    @Json(name = "barber") val barber: Barber?,
    @Json(name = "customer") val customer: CustomerResponse?,
    @Json(name = "appointment_service") val services: List<Service> = emptyList(),
    @Json(name = "duration") val duration: Duration,
    @Json(name = "confirmationCode") val confirmationCode: String,
    @Json(name = "paymentStatus") val paymentStatus: Appointment.PaymentStatus,
    @Json(name = "payment") val payment: Payment?,
    @Json(name = "totalWithTip") val totalWithTip: Long,
    @Json(name = "refundedAmount") val refundedAmount: Long,
    @Json(name = "maxRefundAmount") val maxRefundAmount: Long,
    @Json(name = "costs") val costs: CostsResponse,
    @Json(name = "platform") val platform: String,
    @Json(name = "currency") val currency: Currency?
) {
    /**
     * Barber data embedded in the appointment; photos is nullable, so a missing "photos" key
     * decodes to null rather than an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Barber(
        @Json(name = "id") val id: String,
        @Json(name = "firstName") val firstName: String,
        @Json(name = "lastName") val lastName: String,
        @Json(name = "photos") val photos: List<PhotoResponse>?
    )

    /**
     * One booked service line: id comes from the "id" key, while originalId is read from
     * "serviceId", so the two come from different keys.
     */
    @JsonClass(generateAdapter = true)
    class Service(
        @Json(name = "id") val id: String,
        @Json(name = "serviceId") val originalId: String,
        @Json(name = "name") val name: String,
        @Json(name = "cost") val cost: Long,
        @Json(name = "taxAmount") val taxAmount: Long,
        @Json(name = "costWithoutTaxes") val costWithoutTaxes: Long,
        @Json(name = "duration") val duration: Duration,
        @Json(name = "desc") val description: String?
    )

    /**
     * The appointment's money breakdown, with each part in its own small wrapper. Only giftCard
     * may be absent.
     */
    @JsonClass(generateAdapter = true)
    class CostsResponse(
        @Json(name = "total") val total: Long,
        @Json(name = "services") val services: Services,
        @Json(name = "tips") val tips: Tips,
        @Json(name = "promos") val promos: Promos,
        @Json(name = "discounts") val discounts: Discounts,
        @Json(name = "giftCard") val giftCard: GiftCard?,
        @Json(name = "taxes") val taxes: Taxes,
        @Json(name = "fees") val fees: Fees
    ) {
        /**
         * Service totals given both with and without taxes, plus the tax amount on its own.
         */
        @JsonClass(generateAdapter = true)
        class Services(
            @Json(name = "totalWithTaxes") val totalWithTaxes: Long,
            @Json(name = "totalWithoutTaxes") val totalWithoutTaxes: Long,
            @Json(name = "totalTaxes") val totalTaxes: Long
        )

        @JsonClass(generateAdapter = true)
        class Tips(
            @Json(name = "amount") val amount: Long
        )

        @JsonClass(generateAdapter = true)
        class Promos(
            @Json(name = "total") val total: Long
        )

        /**
         * The discount total alongside a list of typed entries.
         */
        @JsonClass(generateAdapter = true)
        class Discounts(
            @Json(name = "total") val total: Long,
            @Json(name = "breakdown") val breakdown: List<DiscountBreakdownItem>
        ) {
            @JsonClass(generateAdapter = true)
            data class DiscountBreakdownItem(
                @Json(name = "type") val type: DiscountType,
                @Json(name = "amount") val amount: Long
            ) {
                @JsonClass(generateAdapter = false)
                enum class DiscountType {
                    @Json(name = "membership_discount")
                    MEMBERSHIP_DISCOUNT,
                    UNKNOWN
                }
            }
        }

        @JsonClass(generateAdapter = true)
        class GiftCard(
            @Json(name = "amount") val amount: Long
        )

        @JsonClass(generateAdapter = true)
        class Taxes(
            @Json(name = "total") val total: Long
        )

        /**
         * Fees give a total plus a fixed breakdown with exactly two named parts.
         */
        @JsonClass(generateAdapter = true)
        class Fees(
            @Json(name = "breakdown") val breakdown: Breakdown,
            @Json(name = "total") val total: Long
        ) {
            @JsonClass(generateAdapter = true)
            data class Breakdown(
                @Json(name = "customerBookingFee") val customerBookingFee: Long,
                @Json(name = "waitingListFee") val waitingListFee: Long
            )
        }
    }

    /**
     * The card used to pay: brand defaults to null when the "brand" key is missing, while "last4"
     * and "paymentTypes" must always be present.
     */
    @JsonClass(generateAdapter = true)
    class Payment(
        @Json(name = "paymentTypes") val paymentTypes: List<Appointment.PaymentType>,
        @Json(name = "last4") val last4: String,
        @Json(name = "brand") val brand: PaymentCardResponse.Details.ResponseCardBrand? = null
    )
}
