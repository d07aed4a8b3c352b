package paymentcards

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The DAO's methods take the caller's continuation, so Kotlin calls them as suspending functions
 * through these.
 */
suspend fun PaymentCardDao.insertAll(cards: List<PaymentCardEntity>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { insertAll(cards, it) }
}

suspend fun PaymentCardDao.getCardsByCustomer(customerId: String): List<PaymentCardEntity> =
    suspendCoroutineUninterceptedOrReturn { getCardsByCustomer(customerId, it) }

suspend fun PaymentCardDao.deleteAll() {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteAll(it) }
}
