/*
 * Holds one appointment as a Realm object whose fields Gson fills from the JSON keys named in
 * SerializedName, and it also accepts the services list under the key services. Computed
 * properties read the stored fields again on each access instead of caching them. The money
 * getters defer to the nested costs object and fall back to zero, or to totalWithTip, when costs
 * is null. The state property combines paymentStatus, payment, paidInShop, status and
 * maxRefundAmount into one of the State string ids.
 */
package com.privovik.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.time.LocalDate
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances; payment, barber and promos have no SerializedName, so Gson
 * matches them by field name.
 */
open class Appointment(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("dateTime")
    var dateTime: Date = Date(),
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("numberInLine")
    var numberInLine: Int = 0,
    @SerializedName("confirmationCode")
    var confirmationCode: String? = "",
    @SerializedName("recurrEveryNumDays")
    var recurrEveryNumDays: Int = 0,
    @SerializedName("totalWithTip")
    var totalWithTip: Int = 0,
    @SerializedName("appointment_service", alternate = ["services"])
    var appointmentService: RealmList<AppointmentService>? = RealmList(),
    @SerializedName("totalCostNoDiscount")
    var totalCostNoDiscount: Int = 0,
    @SerializedName("totalCostWithoutTaxes")
    var totalCostWithoutTaxes: Int = 0,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("customerId")
    var customerId: String? = "",
    @SerializedName("barberId")
    var barberId: String = "",
    @SerializedName("shopId")
    var shopId: String = "",
    @SerializedName("recurrUntil")
    var recurrUntil: String? = "",
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("recurringId")
    var recurringId: String? = null,
    @SerializedName("tipAmount")
    var tipAmount: Int = 0,
    @SerializedName("isRecurring")
    var isRecurring: Boolean = false,
    @SerializedName("maxRefundAmount")
    var maxRefundAmount: Int = 0,
    @SerializedName("totalCostNoTaxesAndDiscount")
    var totalCostNoTaxesAndDiscount: Int = 0,
    @SerializedName("endTime")
    var endTime: Date = Date(),
    @SerializedName("totalCost")
    var totalCost: Int = 0,
    @SerializedName("refundedAmount")
    var refundedAmount: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("paymentStatus")
    var paymentStatus: String? = "",
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("shop")
    var shop: Shop? = null,
    var payment: Payment? = null,
    var barber: Barber? = null,
    @SerializedName("costs")
    var costs: Costs? = null,
    var promos: RealmList<Promocode> = RealmList(),
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("paidInShop")
    var paidInShop: Boolean = false,
    @SerializedName("membershipDiscounts")
    var membershipDiscounts: RealmList<MembershipDiscount>? = RealmList(),
) : RealmObject() {

    // isBookedOnAndroid compares these values with platform, ignoring case.
    enum class Platform(val value: String) {
        Android("Android"),
        BrandedAndroid("Branded Android"),
        Ios("Ios")
    }

    enum class PaymentStatus(val value: String) {
        Scheduled("scheduled"),
        Authorized("authorized"),
        Paid("paid"),
        Failed("failed")
    }

    // isCancelled and isWaitingList compare these codes with the integer status field; a code not
    // listed here matches neither.
    enum class Status(val statusCode: Int) {
        Active(0),
        Cancelled(1),
        WaitingList(2)
    };

    // The state property builds id from one of the string constants below.
    class State(@Companion.StateId val id: String) {

        companion object {
            annotation class StateId

            const val Paid: String = "paid"

            const val PaidCancelled: String = "paid+cancelled"

            const val BookedNoPay: String = "booked"

            const val Refunded: String = "refunded"

            const val RefundedCancelled: String = "refunded+cancelled"

            const val Cancelled: String = "cancelled"

            const val Failed: String = "failed"
        }
    }

    val giftCardTotal: Int
        get() {
            return costs?.getGiftCardTotal() ?: 0
        }

    val promoTotal: Int
        get() {
            return costs?.getPromosTotal() ?: 0
        }

    val tipTotal: Int
        get() {
            return costs?.getTipsTotal() ?: 0
        }

    val taxTotal: Int
        get() {
            return costs?.getTaxesAndFeesTotal() ?: 0
        }

    val serviceTotal: Int
        get() {
            return costs?.getServicesTotal() ?: 0
        }

    // Uses costs.total when costs is present and otherwise totalWithTip, so the two sources are
    // never added together.
    val total: Int
        get() {
            return costs?.total ?: totalWithTip
        }

    // With totalCostNoTaxesAndDiscount 2000, tip 300, a shown promo of 500, tax 150 and nothing
    // refunded, the result is 2000 + 300 - 500 + 150 - 0 = 1950; taxTotal and promoTotal count as
    // 0 when costs is null.
    val finalCost: Int
        get() {
            return totalCostWithoutPromoWithTip + taxTotal - refundedAmount
        }

    val totalCostWithoutPromoWithTip: Int
        get() {
            return if (shouldShowPromoDiscount) {
                totalCostNoTaxesAndDiscount + tipAmount - promoTotal
            } else {
                totalCostNoTaxesAndDiscount + tipAmount
            }
        }

    // Only the first promo decides whether the discount is shown, and an empty list gives false.
    val shouldShowPromoDiscount: Boolean
        get() {
            return !promos.isEmpty() && !(promos[0].isSquirePromo)
        }

    // True for both a null and an empty paymentStatus.
    val isReservationOrBookNoPay: Boolean
        get() {
            return paymentStatus.isNullOrEmpty()
        }

    val isCancelled: Boolean
        get() {
            return status == Status.Cancelled.statusCode
        }

    val isWaitingList: Boolean
        get() {
            return status == Status.WaitingList.statusCode
        }

    // An appointment with nothing left to refund counts as refunded, and so does one that keeps
    // the default value of 0.
    val isRefunded: Boolean
        get() {
            return maxRefundAmount == 0
        }

    val state: State
        get() {
            // Any one of the three signals marks the appointment as paid. A null payment makes
            // isFailed false, so a failure needs a payment object whose successful is false.
            val isPaid = paymentStatus == PaymentStatus.Paid.value || payment?.successful == true || paidInShop
            val isFailed = payment?.successful == false
            val isCancelled: Boolean = this.isCancelled
            val isRefunded: Boolean = this.isRefunded
            // Paid takes precedence over failed. For example, paidInShop true with maxRefundAmount
            // 0 and status 1 gives RefundedCancelled. When unpaid, cancellation is checked before
            // failure, so a cancelled appointment with a failed payment reports Cancelled.
            return if (isPaid) when {
                isRefunded -> if (isCancelled) State(State.RefundedCancelled) else State(
                    State.Refunded
                )
                else -> if (isCancelled) State(State.PaidCancelled) else State(State.Paid)
            } else when {
                isCancelled -> State(State.Cancelled)
                isFailed -> State(State.Failed)
                else -> State(State.BookedNoPay)
            }
        }

    // Joins the service names with Kotlin's default ", " separator and returns an empty string
    // when the list is null.
    fun selectedServiceString(): String {
        return appointmentService?.joinToString {
            it.name
        } ?: ""
    }

    val isBookedOnAndroid: Boolean
        get() {
            return platform.equals(
                Platform.Android.value,
                ignoreCase = true,
            ) || platform.equals(
                Platform.BrandedAndroid.value,
                ignoreCase = true,
            )
        }

    // The tip stays editable while there is no payment or its captured flag is null or false.
    val tipCanBeModified: Boolean
        get() {
            return payment?.captured != true
        }

    // Parses the server-formatted day string
    @JvmName("getDayDate")
    fun getDay(): LocalDate? {
        // A null day returns null, while a string that does not match the formatter makes
        // LocalDate.parse throw DateTimeParseException.
        val day = this.day ?: return null
        return LocalDate.parse(day, EntitiesUtils.serverDateTimeFormatter)
    }
}
