/*
 * Holds the data for a waiting-list request: client contact, shop, barber, day, tip, chosen
 * services, and payment and promo details.
 */
package com.privovik.squire.data.network.requests

import java.time.LocalDate

/**
 * Only serviceIds and platform must be given; isGooglePay defaults to false, and the other
 * optional flags default to null.
 */
data class AddToWaitingListRequest(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val shopId: String?,
    val barberId: String?,
    val day: LocalDate?,
    val tipAmount: Int?,
    val serviceIds: List<String>,
    val isGooglePay: Boolean? = false,
    val paymentToken: String? = null,
    val promoCode: String? = null,
    val platform: String,
    val bookNoPay: Boolean? = null,
    val isReservation: Boolean? = null
)
