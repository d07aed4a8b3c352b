/*
 * Holds the state of one booking in progress (the order selection, confirmation flag, prices,
 * loading flag, agreements, customer and payment method) and turns it into the requests sent for
 * cart, checkout and waiting-list calls. The class is Parcelable: writeToParcel and
 * BookingInfoCreator must read and write the same fields in the same order, with an int flag
 * before each nullable nested object. The static copy functions rebuild an instance from a bit
 * mask that marks which fields stay unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import app.util3.FocusHelpers
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.privovik.squire.data.features.appointments.waiting_lists.api.AddToWaitingListRequest
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.data.features.cart.api.CartCheckoutRequest
import com.privovik.squire.data.features.cart.api.CartRequest

data class BookingInfo(
    @JvmField
    val orderSelection: BookingOrderSelection,
    @JvmField
    val orderConfirmed: Boolean = false,
    @JvmField
    val priceInformation: PriceInformation? = null,
    val cartInfoIsLoading: Boolean = false,
    val agreements: BookingAgreements? = null,
    @JvmField
    val customerInfo: CustomerInfo? = null,
    @JvmField
    val paymentMethod: PaymentMethod? = null
) : Parcelable {
    fun getOrderSelection(): BookingOrderSelection = orderSelection

    fun getOrderConfirmed(): Boolean = orderConfirmed

    fun getPriceInformation(): PriceInformation? = priceInformation

    fun getCustomerInfo(): CustomerInfo? = customerInfo

    fun getPaymentMethod(): PaymentMethod? = paymentMethod

    /**
     * Passes this whole object on to FocusHelpers along with the caller's customer id and
     * payment-clearing flag.
     */
    fun toCartRequest(customerId: String?, clearPaymentInfo: Boolean): CartRequest =
        FocusHelpers.toCartRequest(this, customerId, clearPaymentInfo)

    fun toCartCheckoutRequest(bookingNumber: String?): CartCheckoutRequest =
        FocusHelpers.toCartCheckoutRequest(this, bookingNumber)

    fun toAddToWaitingListRequest(): AddToWaitingListRequest {
        // New contact details come only from an existing customer with edited info or from a new
        // customer; in every other case this is null and each field below falls back to the stored
        // customer.
        val contact = when (val info = customerInfo) {
            is CustomerInfo.ExistingCustomerWithNewInfo -> info.newState
            is CustomerInfo.NewCustomer -> info.contactInformation
            else -> null
        }
        // Non-null only when customerInfo is an ExistingCustomer, so the fallbacks below apply
        // just to that case.
        val customer = (customerInfo as? CustomerInfo.ExistingCustomer)?.customer
        val selectedTip = orderSelection.effectiveTip?.selectedTip
        val method = paymentMethod
        // Pay-in-person is the only method that can mark the request as a reservation;
        // reservationMode then picks between book-no-pay and reservation, and both stay false for
        // any other mode.
        val reservation = method is PaymentMethod.PayInPerson
        // Preconditions: shop must be set or the !! throws, and timeInfo must be the WaitingList
        // variant or the cast throws. A stored phone number is formatted as E.164 before sending.
        return AddToWaitingListRequest(
            firstName = contact?.firstName ?: customer?.name?.firstName,
            lastName = contact?.lastName ?: customer?.name?.lastName,
            phone = contact?.phone
                ?: customer?.phone?.let { PhoneNumberUtil.getInstance().format(it, PhoneNumberUtil.PhoneNumberFormat.E164) },
            email = contact?.email ?: customer?.email,
            shopId = orderSelection.shop!!.shopId,
            barberId = orderSelection.barberInfo?.getDisplayText(),
            day = (orderSelection.timeInfo as BookingOrderSelection.SelectedTimeInfo.WaitingList).day,
            tipAmount = when (selectedTip) {
                is Tip.Custom -> selectedTip.amount.cents
                is Tip.Predefined -> selectedTip.amount.cents
                // With no tip selected the amount is null; both tip kinds send their amount in
                // cents.
                null -> null
            },
            serviceIds = orderSelection.services.orEmpty().map { it.id },
            promoCode = orderSelection.promoCode,
            isGooglePay = method is PaymentMethod.GooglePay,
            paymentToken = (method as? PaymentMethod.GooglePay)?.paymentToken ?: (method as? PaymentMethod.StripeCard)?.stripeCardToken,
            paymentCardId = (method as? PaymentMethod.PaymentCard)?.paymentCard?.id,
            isBookNoPay = reservation && orderSelection.reservationMode == ReservationMode.ReservationWithoutPaymentInfo,
            isReservation = reservation && orderSelection.reservationMode == ReservationMode.ReservationWithPaymentInfo,
            platform = "Branded Android",
        )
    }

    companion object {

        /**
         * Android looks up this field by name to recreate BookingInfo from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<BookingInfo> = BookingInfoCreator()

        /**
         * Each set bit of the mask keeps the field of the given info in place of the argument.
         */
        @JvmStatic
        fun copy(
            info: BookingInfo,
            orderSelection: BookingOrderSelection?,
            orderConfirmed: Boolean,
            priceInformation: PriceInformation?,
            cartInfoIsLoading: Boolean,
            agreements: BookingAgreements?,
            customerInfo: CustomerInfo?,
            paymentMethod: PaymentMethod?,
            mask: Int
        ): BookingInfo = info.copy(
            orderSelection = if ((mask and 1) != 0) info.orderSelection else orderSelection!!,
            orderConfirmed = if ((mask and 2) != 0) info.orderConfirmed else orderConfirmed,
            priceInformation = if ((mask and 4) != 0) info.priceInformation else priceInformation,
            cartInfoIsLoading = if ((mask and 8) != 0) info.cartInfoIsLoading else cartInfoIsLoading,
            agreements = if ((mask and 16) != 0) info.agreements else agreements,
            customerInfo = if ((mask and 32) != 0) info.customerInfo else customerInfo,
            paymentMethod = if ((mask and 64) != 0) info.paymentMethod else paymentMethod
        )

        /**
         * Exposed to Java under the name copy$default and forwards every argument unchanged to
         * copy.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            info: BookingInfo,
            orderSelection: BookingOrderSelection?,
            orderConfirmed: Boolean,
            priceInformation: PriceInformation?,
            cartInfoIsLoading: Boolean,
            agreements: BookingAgreements?,
            customerInfo: CustomerInfo?,
            paymentMethod: PaymentMethod?,
            mask: Int
        ): BookingInfo = copy(
            info, orderSelection, orderConfirmed, priceInformation, cartInfoIsLoading,
            agreements, customerInfo, paymentMethod, mask
        )
    }

    class BookingInfoCreator : Parcelable.Creator<BookingInfo> {
        /**
         * Reads in exactly the order writeToParcel writes. Each nullable nested object is preceded
         * by an int, where 0 means null and nothing more is read for it.
         */
        override fun createFromParcel(parcel: Parcel): BookingInfo {
            return BookingInfo(
                orderSelection = BookingOrderSelection.CREATOR.createFromParcel(parcel),
                orderConfirmed = parcel.readInt() != 0,
                priceInformation =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PriceInformation.CREATOR.createFromParcel(parcel)
                },
                cartInfoIsLoading = parcel.readInt() != 0,
                agreements =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BookingAgreements.CREATOR.createFromParcel(parcel)
                },
                customerInfo = parcel.readParcelable(BookingInfo::class.java.classLoader),
                paymentMethod =
                parcel.readParcelable(
                    BookingInfo::class.java.classLoader
                )
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BookingInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Any change to the order or the flags here must be matched in createFromParcel, or later
     * fields will be read from the wrong offsets.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        orderSelection.writeToParcel(out, flags)
        out.writeInt(if (orderConfirmed) 1 else 0)
        // A 0 marks a null priceInformation. A 1 is followed by its own parcel data.
        if (priceInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceInformation.writeToParcel(out, flags)
        }
        out.writeInt(if (cartInfoIsLoading) 1 else 0)
        if (agreements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            agreements.writeToParcel(out, flags)
        }
        // writeParcelable records the class name and handles null itself, so these two fields need
        // no separate flag.
        out.writeParcelable(customerInfo, flags)
        out.writeParcelable(paymentMethod, flags)
    }
}
