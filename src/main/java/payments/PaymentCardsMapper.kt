package payments

import com.privovik.entities.PaymentCard
import com.privovik.entities.SelectedPaymentType
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Picks the payment method to preselect from the customer's cards: the first default card, else
 * Google Pay when the wish allows it, else none.
 */
class PaymentCardsMapper(
    private val wish: WelteMexFeature.Wish.SetInitialData
) : Function<List<PaymentCard>, Observable<WelteMexFeature.Effect>> {

    override fun apply(cards: List<PaymentCard>): Observable<WelteMexFeature.Effect> {
        val defaultCard = cards.firstOrNull { it.isDefault }
        val method = when {
            defaultCard != null -> SelectedPaymentType.SelectedCard(defaultCard)
            wish.canPayWithGoogle -> SelectedPaymentType.GooglePay
            else -> null
        }
        return Observable.just(WelteMexFeature.Effect.SetPaymentMethod(method))
    }
}
