/*
 * Effect that asks the payments repository for a token for the given card and wraps whatever it
 * returns in a CardTokenResult action.
 */
package effects

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.stripe.android.model.CardParams

data class CreateCardEffect(val card: CardParams) : Effectful<CardEntry.Deps, CardEntry.Action> {

    private val effect = EffektBuilder().single<CardEntry.Deps, CardEntry.Action> { deps ->
        CardEntry.Action.CardTokenResult(deps.paymentsRepository.createCardToken(card))
    }

    override fun getHandler() = effect.getHandler()
}
