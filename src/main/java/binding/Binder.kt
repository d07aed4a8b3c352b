/*
 * Turns a payment card into a stored card entity by adding the customer id and copying the card's
 * other fields in order.
 */
package binding

import com.privovik.common.data.payment.cards.PaymentCard
import paymentcards.PaymentCardEntity

object Binder {

    fun bindToCustomer(card: PaymentCard, customerId: String): PaymentCardEntity = PaymentCardEntity(
        card.id,
        customerId,
        card.brand,
        card.isDefault,
        card.last4,
        card.expirationMonth,
        card.expirationYear
    )
}
