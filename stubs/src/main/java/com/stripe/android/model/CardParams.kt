/*
 * Stand-in for Stripe's CardParams: the card that a form collected, read through toParamMap() as
 * in Stripe's SDK.
 */
package com.stripe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card made of its number, expiry and optional cvc, name and address; the brand and last four
 * digits are derived from the number.
 */
@Parcelize
class CardParams @JvmOverloads constructor(
    private val number: String,
    private val expMonth: Int,
    private val expYear: Int,
    private val cvc: String? = null,
    private val name: String? = null,
    private val address: Address? = null
) : Parcelable {
    val brand: CardBrand
        get() = CardBrand.fromCardNumber(number)

    val last4: String
        get() = number.takeLast(4)

    /**
     * Of the address, only the postal code is sent, as address_zip.
     */
    fun toParamMap(): Map<String, Any> = mapOf(
        "card" to listOfNotNull(
            "number" to number,
            "exp_month" to expMonth,
            "exp_year" to expYear,
            cvc?.let { "cvc" to it },
            name?.let { "name" to it },
            address?.postalCode?.let { "address_zip" to it }
        ).toMap()
    )
}
