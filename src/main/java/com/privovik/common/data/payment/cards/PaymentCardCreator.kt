/*
 * Converts Stripe CardParams into the app's StripeCardInfo. It reads the card map that toParamMap
 * returns and maps Stripe's brand onto PaymentCard.CardBrand.
 */
package com.privovik.common.data.payment.cards

import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardParams

object PaymentCardCreator {

    /**
     * Reads the card that Stripe's form collected; a missing number, expiry or CVC throws
     * StripeCardParamException.
     */
    fun toStripeCardInfo(params: CardParams): StripeCardInfo {
        // The details sit under the "card" key. A value of the wrong type, such as a month stored
        // as a String, counts as missing and throws, while a missing postal code just gives null.
        val card = params.toParamMap()["card"] as? Map<*, *>
            ?: throw StripeCardParamException("No card details")
        return StripeCardInfo(
            number = card["number"] as? String ?: throw StripeCardParamException("No card number"),
            expMonth = card["exp_month"] as? Int ?: throw StripeCardParamException("No expiry month"),
            expYear = card["exp_year"] as? Int ?: throw StripeCardParamException("No expiry year"),
            cvc = card["cvc"] as? String ?: throw StripeCardParamException("No CVC"),
            postalCode = card["address_zip"] as? String,
            brand = toCardBrand(params.brand)
        )
    }

    /**
     * This when has no else, so any CardBrand constant not listed here stops it compiling.
     */
    private fun toCardBrand(brand: CardBrand): PaymentCard.CardBrand = when (brand) {
        CardBrand.AmericanExpress -> PaymentCard.CardBrand.AMERICAN_EXPRESS
        CardBrand.Discover -> PaymentCard.CardBrand.DISCOVER
        CardBrand.JCB -> PaymentCard.CardBrand.JCB
        CardBrand.DinersClub -> PaymentCard.CardBrand.DINERS_CLUB
        CardBrand.Visa -> PaymentCard.CardBrand.VISA
        CardBrand.MasterCard -> PaymentCard.CardBrand.MASTER_CARD
        CardBrand.UnionPay -> PaymentCard.CardBrand.UNION_PAY
        CardBrand.Unknown -> PaymentCard.CardBrand.UNKNOWN
    }
}
