/*
 * Declares how Moshi reads a cart from the server's JSON: the cart, its line items, adjustments,
 * payments, tax and a fee breakdown. Each data class gets a generated adapter. A JSON object that
 * is missing a non-null property, or has null there, fails to parse with a JsonDataException.
 * Nullable properties read as null when absent. Nested classes are parsed by the parent's adapter
 * as their fields are reached, and the two enums use Moshi's standard enum handling.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.common.PhotoResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartResponse(
    @Json(name = "id")
    @JvmField
    val id: String,
    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "items")
    @JvmField
    val items: List<Item>,
    @Json(name = "adjustments")
    @JvmField
    val adjustments: List<Adjustment>,
    @Json(name = "payments")
    @JvmField
    val payments: List<Payment>,
    @Json(name = "taxAmount")
    @JvmField
    val taxAmount: Long,
    @Json(name = "breakdown")
    @JvmField
    val breakdown: Breakdown,
    @Json(name = "totalBeforeDiscount")
    @JvmField
    val totalBeforeDiscount: Long
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id")
        val id: String,
        @Json(name = "referenceId")
        val referenceId: String?,
        @Json(name = "name")
        val name: String,
        @Json(name = "barber")
        @JvmField
        val barber: Barber?,
        @Json(name = "availableTips")
        @JvmField
        val availableTips: List<Tip>?,
        @Json(name = "priceWithoutTaxes")
        val priceWithoutTaxes: Long,
        @Json(name = "defaultTip")
        @JvmField
        val defaultTip: Tip?,
        @Json(name = "tipAmount")
        @JvmField
        val tipAmount: Long?,
    )

    @JsonClass(generateAdapter = true)
    data class Barber (
        @Json(name = "id")
        @JvmField
        val id: String,
        @Json(name = "firstName")
        @JvmField
        val firstName: String,
        @Json(name = "lastName")
        @JvmField
        val lastName: String,
        @Json(name = "photos")
        @JvmField
        val photos: List<PhotoResponse>,
        @Json(name = "order")
        @JvmField
        val order: Long,
        @Json(name = "allowMultipleServices")
        @JvmField
        val allowMultipleServices: Boolean?,
        @Json(name = "advanceBookMins")
        @JvmField
        val advanceCancelMinutes: Long,
        @Json(name = "advanceBookDays")
        @JvmField
        val advanceBookDays: Int,
        @Json(name = "tipEnabled")
        @JvmField
        val tipEnabled: Boolean?,
        @Json(name = "canCustomerCancel")
        @JvmField
        val canCustomerCancel: Boolean?,
        @Json(name = "bookNoPay")
        @JvmField
        val bookNoPay: Boolean?
    )

    /**
     * percentage may be missing, but every tip must carry an amount.
     */
    @JsonClass(generateAdapter = true)
    data class Tip (
        @JvmField
        @Json(name = "percentage") val percentage: Int?,
        @JvmField
        @Json(name = "amount") val amount: Long,
    )

    @JsonClass(generateAdapter = true)
    data class Adjustment(
        @Json(name = "type")
        @JvmField
        val type: AdjustmentType,
        @Json(name = "amount")
        @JvmField
        val amount: Long,
        @Json(name = "isFee")
        val isFee: Boolean,
        @Json(name = "name")
        @JvmField
        val name: String?
    ) {
        // With generateAdapter = false no adapter is generated, and Moshi's standard enum adapter
        // maps each constant by its @Json name.
        @JsonClass (generateAdapter = false)
        enum class AdjustmentType {
            @Json(name = "promo")
            PROMO,
            @Json(name = "membership_discount")
            MEMBERSHIP_DISCOUNT,
            UNKNOWN
        }
    }

    @JsonClass(generateAdapter = true)
    data class Payment(
        @Json(name = "type")
        @JvmField
        val type: PaymentType2,
        @Json(name = "amount")
        @JvmField
        val amount: Long,
        @Json(name = "giftCard")
        @JvmField
        val giftCard: GiftCard?
    ) {
        @JsonClass(generateAdapter = false)
        enum class PaymentType2 {
            @Json(name = "gift_card")
            GIFT_CARD,
            UNKNOWN
        }
    }

    @JsonClass(generateAdapter = true)
    data class GiftCard(
        @Json(name = "code")
        @JvmField
        val code: String
    )

    @JsonClass(generateAdapter = true)
    data class Breakdown(
        @Json(name = "totalFee")
        @JvmField
        val totalFee: Long,
        @Json(name = "waitingListFee")
        val waitingListFee: Long,
        @Json(name = "customerBookingFee")
        @JvmField
        val customerBookingFee: Long,
        @Json(name = "amountLeftForPayment")
        @JvmField
        val amountLeftForPayment: Long,
        @Json(name = "outstandingChargeAmount")
        @JvmField
        val outstandingChargeAmount: Long,
    )
}
