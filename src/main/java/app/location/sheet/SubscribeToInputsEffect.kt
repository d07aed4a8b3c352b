/*
 * Wraps each value from the dependencies' input stream in an InputReceived input, so outside
 * inputs arrive in this component's own input flow.
 */
package app.location.sheet

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import kotlinx.coroutines.flow.map

object SubscribeToInputsEffect : Effectful<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input> {

    val inputsEffect =
        EffektBuilder().withDispatcher<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input> {
            it.inputs.map { input -> BookingMapLocationInfo.Input.InputReceived(input) }
        }
    /**
     * Hands out the handler of the single effect value built once with this object.
     */
    override fun getHandler() = inputsEffect.getHandler()
}
