/*
 * Requests a card token from the payments repository and returns null on failure, so the caller
 * gets no error detail.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature

import com.stripe.android.model.CardParams
import errors.Result

suspend fun WelteMexFeature.Interactor.cardTokenNullableCoroutine(
    cardParams: CardParams
): String? {
    return when (val result = paymentsRepository.createCardToken(cardParams)) {
        is Result.Success -> result.value
        is Result.Failure -> null
    }
}
