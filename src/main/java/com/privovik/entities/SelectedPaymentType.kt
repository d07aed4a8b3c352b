/*
 * Closed set of payment choices, namely a saved PaymentCard, a Stripe Card or Google Pay, so a
 * when over it can be exhaustive.
 */
package com.privovik.entities

import com.stripe.android.model.Card

/** Forma de pago seleccionada **/
sealed class SelectedPaymentType {
    data class SelectedCard(val card: PaymentCard) : SelectedPaymentType()
    data class StripeCard(val card: Card) : SelectedPaymentType()

    object GooglePay : SelectedPaymentType()
}
