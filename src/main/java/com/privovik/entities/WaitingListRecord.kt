/*
 * Holds one waiting-list booking, stored through Realm and mapped to JSON field names with Gson,
 * and derives its prices and display state. The cost methods form a chain: getFinalCost uses
 * getTotalCostWithoutPromoWithTip, which asks getShouldShowPromoDiscount whether to subtract
 * getPromoTotal, which in turn is capped by getServiceTotal. getState reads the payment fields,
 * the status code and maxRefundAmount to pick one State.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

open class WaitingListRecord(
    @SerializedName("id") var id: String = "",
    @SerializedName("day") var day: Date = Date(),
    @SerializedName("numberInLine") var numberInLine: Int = 0,
    @SerializedName("recurrEveryNumDays") var recurrEveryNumDays: Int = 0,
    @SerializedName("totalWithTip") var totalWithTip: Int = 0,
    @SerializedName("appointment_service") var appointmentService: RealmList<AppointmentService>? = RealmList(),
    @SerializedName("totalCostNoDiscount") var totalCostNoDiscount: Int = 0,
    @SerializedName("totalCostWithoutTaxes") var totalCostWithoutTaxes: Int = 0,
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("customerId") var customerId: String? = "",
    @SerializedName("barberId")  var barberId: String = "",
    @SerializedName("shopId") var shopId: String = "",
    @SerializedName("recurrUntil") var recurrUntil: String? = "",
    @SerializedName("confirmationCode") var confirmationCode: String? = "",
    @SerializedName("updatedAt") var updatedAt: String = "",
    @SerializedName("recurringId") var recurringId: String? = null,
    @SerializedName("tipAmount") var tipAmount: Int = 0,
    @SerializedName("isRecurring") var isRecurring: Boolean = false,
    @SerializedName("maxRefundAmount") var maxRefundAmount: Int = 0,
    @SerializedName("totalCostNoTaxesAndDiscount") var totalCostNoTaxesAndDiscount: Int = 0,
    @SerializedName("endTime") var endTime: Date = Date(),
    @SerializedName("totalCost") var totalCost: Int = 0,
    @SerializedName("refundedAmount") var refundedAmount: Int = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("paymentStatus") var paymentStatus: String = "",
    @SerializedName("customer") var customer: Customer? = null,
    @SerializedName("shop") var shop: Shop? = null,
    var payment: Payment? = null,
    var barber: Barber? = null,
    @SerializedName("costs") var costs: Costs? = null,
    var promos: RealmList<Promocode> = RealmList(),
    @SerializedName("platform") var platform: String = "",
    @SerializedName("paidInShop") var paidInShop: Boolean = false
): RealmObject() {

    // isCancelled compares status against the constant's ordinal, so a status of 1 means Cancelled
    // and 0 means Active.
    enum class Status(statusCode: Int) {
        Active(0),
        Cancelled(1);
    }

    // Example: totalCostNoTaxesAndDiscount 3000, tip 500, a shown promo of 300, taxes 240 and
    // nothing refunded gives 3000 + 500 - 300 + 240 = 3440.
    fun getFinalCost() = getTotalCostWithoutPromoWithTip() + getTaxTotal() - refundedAmount

    // The promo is subtracted only when the first promo's isSquirePromo flag is false; otherwise
    // only the tip is added to the base cost.
    fun getTotalCostWithoutPromoWithTip() = if (getShouldShowPromoDiscount()) {
        totalCostNoTaxesAndDiscount + tipAmount - getPromoTotal()
    } else {
        totalCostNoTaxesAndDiscount + tipAmount
    }

    // A promo in the promos list takes precedence over the payment's promoAmount, and the result
    // is bounded by the service total.
    fun getPromoTotal(): Int {
        val serviceTotal = getServiceTotal()

        return when {
            this.promos.isNotEmpty() -> {
                val promo = this.promos[0]!!
                // Kind 0 is a fixed amount capped at the service total, otherwise a percentage
                if (promo.kind == 0) {
                    if (promo.value <= serviceTotal) promo.value else serviceTotal
                } else {
                    val percentage = promo.value
                    // Integer division truncates, so 15 percent of a 2550 service total gives 382.
                    serviceTotal * percentage / 100
                }
            }
            // A promoAmount above the service total falls back to the service total, as does a
            // payment whose promoAmount is null.
            payment != null -> payment?.promoAmount?.takeIf { it <= serviceTotal } ?: serviceTotal
            else -> 0
        }
    }


    fun getTaxTotal(): Int {
        var sum = 0
        // Taxes come only from each line's linked service, so a line without one adds nothing.
        appointmentService?.forEach { service ->
            sum += service.service?.taxAmount ?: 0
        }
        return sum
    }

    fun getServiceTotal(): Int {
        var sum = 0
        // Prefers the linked service's pre-tax cost and uses the line's own cost only when no
        // service is linked.
        appointmentService?.forEach { service ->
            sum += service.service?.costWithoutTaxes ?: service.cost
        }
        return sum
    }

    fun selectedServiceString() =
        appointmentService?.joinToString(transform = { it.name }) ?: ""

    // An empty promos list means no discount is shown.
    fun getShouldShowPromoDiscount(): Boolean {
        return when {
            promos.isNotEmpty() -> !promos[0]?.isSquirePromo!!
            else -> false
        }
    }

    fun isRefunded(): Boolean {
        return maxRefundAmount == 0
    }

    fun isCancelled(): Boolean {
        return status == Status.Cancelled.ordinal
    }

    fun getState(): State {
        // Any one of the three signals counts as paid.
        val isPaid = paymentStatus == Appointment.PaymentStatus.Paid.value || payment?.successful == true || paidInShop
        val isFailed = payment?.successful == false
        val isCancelled = this.isCancelled()
        val isRefunded = this.isRefunded()

        // Payment is checked before refund and cancellation, so an unpaid, cancelled booking is
        // Cancelled even when its payment failed.
        return when {
            !isPaid -> when {
                isCancelled -> State(State.Cancelled)
                isFailed -> State(State.Failed)
                else -> State(State.BookedNoPay)
            }
            isRefunded -> when {
                isCancelled -> State(State.RefundedCancelled)
                else -> State(State.Refunded)
            }
            isCancelled -> State(State.PaidCancelled)
            else -> State(State.Paid)
        }
    }

    // Wraps one of the string ids declared below; StateId is kept at runtime on that parameter.
    class State(@StateId val id: String) {
        companion object {
            @Retention(AnnotationRetention.RUNTIME)
            annotation class StateId

            const val BookedNoPay = "booked"
            const val Wait = "wait"
            const val Paid = "paid"
            const val PaidCancelled = "paid+cancelled"
            const val Refunded = "refunded"
            const val RefundedCancelled = "refunded+cancelled"
            const val Cancelled = "cancelled"
            const val Failed = "failed"
        }
    }
}
