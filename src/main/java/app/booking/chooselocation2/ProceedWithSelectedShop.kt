/*
 * Effect that waits 400 ms and then sends the selected shop to the parent listener as a
 * LocationSelected event. Each instance builds its effect once, and getHandler forwards to it.
 */
package app.booking.chooselocation2

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import kotlinx.coroutines.delay

data class ProceedWithSelectedShop(val selectedShop: Shop) : Effectful<Deps, ChooseLocationMessage> {
    private val effect: Effectful<Deps, ChooseLocationMessage> =
        EffektBuilder().idle { deps: Deps ->
            // Short pause before the selected shop is passed on
            delay(400)
            // Because delay can be cancelled, this dispatch is skipped if the effect is cancelled
            // during the pause.
            deps.parentListener.dispatch(ChooseLocationEvent.LocationSelected(selectedShop))
        }

    override fun getHandler() =
        effect.getHandler()
}
