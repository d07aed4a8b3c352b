/*
 * Parcelable holder of raw card details: number, expiry, CVC, optional postal code and brand.
 * numberPrefix exposes the start of the card number.
 */
package com.privovik.common.data.payment.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StripeCardInfo(
    @JvmField
    val number: String,
    @JvmField
    val expMonth: Int,
    @JvmField
    val expYear: Int,
    @JvmField
    val cvc: String,
    @JvmField
    val postalCode: String?,
    val brand: PaymentCard.CardBrand
) : Parcelable
{
    // take(4) returns at most four characters, so "4242424242424242" gives "4242" and a shorter
    // number is returned whole.
    val numberPrefix: String
        get() = number.take(4)
}
