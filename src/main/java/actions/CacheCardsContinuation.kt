/*
 * Swaps the locally cached payment cards for a new list. It clears the DAO table, turns each card
 * into a PaymentCardEntity tagged with customerId, and inserts the batch. It then returns the
 * input list unchanged.
 */
package actions

import com.privovik.common.data.payment.cards.PaymentCard.CardBrand
import com.privovik.entities.PaymentCard
import com.privovik.squire.data.repositories.CustomerRepository
import paymentcards.PaymentCardEntity
import paymentcards.deleteAll
import paymentcards.insertAll

// Replaces the cached payment cards with the given cards of the customer.
class CacheCardsContinuation(
    private val repository: CustomerRepository,
    private val paymentCards: List<PaymentCard>,
    private val customerId: String
) {
    suspend fun run(): List<PaymentCard> {
        // Clearing first means cards missing from paymentCards do not survive, and an empty list
        // leaves the table empty.
        repository.paymentCardsDao.deleteAll()
        // Brand text is matched against CardBrand labels ignoring case; a null or unmatched brand
        // becomes UNKNOWN, and a card whose details are null throws.
        val cardEntities: List<PaymentCardEntity> = paymentCards.map { card ->
            PaymentCardEntity(
                card.id,
                customerId,
                card.details!!.brand?.let { brand ->
                    CardBrand.values().firstOrNull { it.label.equals(brand, ignoreCase = true) }
                } ?: CardBrand.UNKNOWN,
                card.isDefault,
                card.details!!.last4,
                card.details!!.expMonth,
                card.details!!.expYear
            )
        }
        repository.paymentCardsDao.insertAll(cardEntities)
        return paymentCards
    }
}
