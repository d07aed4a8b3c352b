/*
 * Effect that passes one card-entry output to the parent listener's onOutput on the main
 * dispatcher, through the builder's idle handler.
 */
package effects

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import kotlinx.coroutines.Dispatchers

data class CardEntryOutput(val output: CardEntry.Output) : Effectful<CardEntry.Deps, CardEntry.Action> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<CardEntry.Deps, CardEntry.Action> { deps ->
        deps.parentListener.onOutput(output)
    }

    override fun getHandler() = effect.getHandler()
}
