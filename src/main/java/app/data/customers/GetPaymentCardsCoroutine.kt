/*
 * Streams a customer's payment cards as Lce states: first the stored cards flagged as loading,
 * then either the remote cards, written over the stored ones, or the stored cards together with
 * the fetch error.
 */
package app.data.customers

import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.customers.CustomersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import errors.Lce
import errors.Result
import mappers.toPaymentCard
import mappers.toPaymentCardEntity
import paymentcards.deleteAll
import paymentcards.getCardsByCustomer
import paymentcards.insertAll

suspend fun CustomersRepository.getPaymentCardsCoroutine(
    customerId: String
): Flow<Lce<List<PaymentCard>>> = flow {
    val localPaymentCards = paymentCardDao.getCardsByCustomer(customerId)
        .map { it.toPaymentCard() }
    // Loading stays true so collectors can show the cached cards while the remote fetch runs.
    emit(Lce(error = null, content = localPaymentCards, isLoading = true))

    when (val result = fetchPaymentCards(customerId)) {
        is Result.Success -> {
            val remotePaymentCards = result.value
            paymentCardDao.deleteAll()
            paymentCardDao.insertAll(remotePaymentCards.map {
                it.toPaymentCardEntity(customerId)
            })

            emit(Lce(error = null, content = remotePaymentCards, isLoading = false))
        }
        is Result.Failure -> {
            // A failed fetch keeps the stored cards as content beside the error.
            emit(Lce(error = result.error, content = localPaymentCards, isLoading = false))
        }
    }
}
