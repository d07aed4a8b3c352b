/*
 * Turns each value emitted by deps.inputs into a LocationInput message through a dispatcher
 * effect, whose handler this object exposes.
 */
package app.booking.chooselocation2

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import kotlinx.coroutines.flow.map

object SubscribeToInputs : Effectful<Deps, ChooseLocationMessage> {

    private val effect: Effectful<Deps, ChooseLocationMessage> =
        EffektBuilder().withDispatcher { deps: Deps ->
            deps.inputs.map {
                // Flow map is lazy, so this runs once per emission and only while the flow is
                // collected.
                ChooseLocationMessage.LocationInput(it as LocationEvent)
            }
        }

    override fun getHandler() =
        effect.getHandler()
}
