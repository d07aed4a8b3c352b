/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android): a billing stand-in, since
 * Stripe's servers can't be had. A card token is only made when a test sets nextToken; otherwise
 * the card is refused and nothing is paid. Only what the app calls.
 */
package com.stripe.android

import android.content.Context
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

class Stripe(
    context: Context,
    val publishableKey: String
) {
    companion object {
        /** The token that the next card gets; null refuses every card. */
        @JvmStatic
        var nextToken: Token? = null
    }
}

class StripeCardException(message: String) : Exception(message)

suspend fun Stripe.createCardToken(cardParams: CardParams): Token =
    Stripe.nextToken ?: throw StripeCardException("Your card was declined.")
