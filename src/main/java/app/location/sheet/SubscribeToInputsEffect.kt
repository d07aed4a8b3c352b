package app.location.sheet

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import kotlinx.coroutines.flow.map

object SubscribeToInputsEffect : Effectful<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input> {

    val inputsEffect =
        EffektBuilder<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input.InputReceived>().withDispatcher {
            // Wraps every value from inputsChannel in InputReceived, so each outside input reaches
            // this screen's Input stream.
            it.inputsChannel.map { input -> BookingMapLocationInfo.Input.InputReceived(input) }
        }
    override val effect
        get() = inputsEffect.effect
}
