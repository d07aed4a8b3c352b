/*
 * Stand-in for Stripe's Card: a card as Stripe describes it (see com.stripe.android.Stripe of the
 * stand-in).
 */
package com.stripe.android.model

data class Card(
    val id: String?,
    val last4: String?,
    val brand: CardBrand,
    val expMonth: Int?,
    val expYear: Int?
)
