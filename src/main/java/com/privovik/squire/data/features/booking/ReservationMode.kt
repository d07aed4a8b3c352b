package com.privovik.squire.data.features.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Reservation mode of a shop
 */
sealed class ReservationMode : Parcelable {
    /**
     * To know if the [ReservationMode] is not [ReservationForbidden].
     * @return true if it is, false otherwise.
     */
    fun isReservationAllowed() = when (this) {
        is ReservationWithoutPaymentInfo, is ReservationWithPaymentInfo -> true
        else -> false
    }

    /**
     * All the booking/reservation features are forbidden for this [Shop]
     */
    @Parcelize
    object ReservationForbidden : ReservationMode()

    /**
     * Reservation are allowed but without needed to have the  payment information
     */
    @Parcelize
    object ReservationWithoutPaymentInfo : ReservationMode()

    /**
     * Reservation are allowed to have payment information
     */
    @Parcelize
    object ReservationWithPaymentInfo : ReservationMode()
}
