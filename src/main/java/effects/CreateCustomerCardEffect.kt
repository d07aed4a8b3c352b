/*
 * Effect that tokenizes the card and then saves it as a payment card of the customer, ending in
 * one CreateCardResult action either way.
 */
package effects

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.stripe.android.model.CardParams
import errors.Result

data class CreateCustomerCardEffect(
    val customerId: String,
    val card: CardParams,
) : Effectful<CardEntry.Deps, CardEntry.Action> {

    private val effect = EffektBuilder().single<CardEntry.Deps, CardEntry.Action> { deps ->
        when (val token = deps.paymentsRepository.createCardToken(card)) {
            is Result.Success -> CardEntry.Action.CreateCardResult(
                deps.customersRepository.createPaymentCard(customerId, token.value, false)
            )
            is Result.Failure -> CardEntry.Action.CreateCardResult(token)
        }
    }

    override fun getHandler() = effect.getHandler()
}
