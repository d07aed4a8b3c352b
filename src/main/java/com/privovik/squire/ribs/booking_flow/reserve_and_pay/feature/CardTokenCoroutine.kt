/*
 * Asks the payments repository for a card token and returns its value, rethrowing the failure's
 * error so the caller must handle it.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature

import com.stripe.android.model.CardParams
import errors.Result

suspend fun WelteMexFeature.Interactor.cardTokenCoroutine(
    cardParams: CardParams
): String {
    return when (val result = paymentsRepository.createCardToken(cardParams)) {
        is Result.Success -> result.value
        is Result.Failure -> throw result.error
    }
}
