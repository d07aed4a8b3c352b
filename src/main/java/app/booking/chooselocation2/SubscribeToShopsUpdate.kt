/*
 * Turns each emission of deps.chooseLocationShops into an OnShopsChanged message through a
 * dispatcher effect, whose handler this object exposes.
 */
package app.booking.chooselocation2

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import kotlinx.coroutines.flow.map

object SubscribeToShopsUpdate : Effectful<Deps, ChooseLocationMessage> {

    private val effect: Effectful<Deps, ChooseLocationMessage> =
        EffektBuilder().withDispatcher { deps: Deps ->
            deps.chooseLocationShops.map {
                // The emitted result is wrapped as it is, so every state of the result reaches the
                // update logic.
                ChooseLocationMessage.OnShopsChanged(it)
            }
        }

    override fun getHandler() =
        effect.getHandler()
}
