package mappers

import com.privovik.common.data.payment.cards.PaymentCard
import paymentcards.PaymentCardEntity

fun PaymentCardEntity.toPaymentCard(): PaymentCard = PaymentCard(
    id = id,
    brand = brand,
    isDefault = isDefault,
    last4 = last4,
    expirationMonth = expirationMonth,
    expirationYear = expirationYear
)

fun PaymentCard.toPaymentCardEntity(customerId: String): PaymentCardEntity = PaymentCardEntity(
    id,
    customerId,
    brand,
    isDefault,
    last4,
    expirationMonth,
    expirationYear
)
