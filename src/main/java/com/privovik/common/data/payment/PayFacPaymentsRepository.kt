/*
 * Turns Stripe CardParams into a card token through the injected TokenService. The card details
 * are first converted to StripeCardInfo and packed into a TokenRequest of type "card". On success
 * the result carries only the token string; on failure the service's error is passed through.
 */
package com.privovik.common.data.payment

import app.core2.TokenService
import com.privovik.common.data.payment.payfac.TokenRequest
import com.privovik.common.data.payment.payfac.TokenResponse
import com.stripe.android.model.CardParams
import errors.Result
import javax.inject.Inject
import com.privovik.common.data.payment.cards.PaymentCardCreator

class PayFacPaymentsRepository @Inject constructor(
        private val api: TokenService
        ) {

    suspend fun createCardToken(params: CardParams): Result<String> {
        val cardInfo = PaymentCardCreator.toStripeCardInfo(params)

        // Expiry fields are sent as plain decimal strings, so month 3 and year 2027 become "3" and
        // "2027" with no zero padding. A null postal code is passed through as zipCode.
        val body = TokenRequest(
                type = "card",
                data = TokenRequest.CardData(
                        number = cardInfo.number,
                        expYear = cardInfo.expYear.toString(),
                        expMonth = cardInfo.expMonth.toString(),
                        cvc = cardInfo.cvc,
                        zipCode = cardInfo.postalCode
                )
        )

        val result = api.createToken(body)
        // The result is rebuilt so callers see Result<String> rather than the service's
        // TokenResponse.
        return when (result) {
            is Result.Success<TokenResponse> -> Result.Success(result.value.token)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
