/*
 * Creates a card token through one of two backends, the PayFac repository or Stripe, chosen on
 * each call by the subclass's isPayFacEnabled.
 */
package payment

import com.privovik.common.data.payment.PayFacPaymentsRepository
import com.stripe.android.Stripe
import com.stripe.android.createCardToken
import com.stripe.android.model.CardParams
import errors.Result

abstract class BasePaymentsRepository(
    private val payFacPaymentsRepository: PayFacPaymentsRepository,
    private val stripe: Stripe
) {
    abstract fun isPayFacEnabled(): Boolean

    suspend fun createCardToken(params: CardParams): Result<String> {
        return if (isPayFacEnabled()) payFacPaymentsRepository.createCardToken(params)
        else createCardTokenStripe(params)
    }

    suspend fun createCardTokenStripe(params: CardParams): Result<String> {
        // Any Throwable from the Stripe call becomes Result.Failure, and on success only the token
        // id is returned.
        return try {
            val token = stripe.createCardToken(params).id
            Result.Success(token)
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }
}
