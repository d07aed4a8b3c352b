/*
 * Router selector for booking-flow effects that sends navigation to the overlay router held in the
 * dependencies.
 */
package overlay

import com.github.terrakok.cicerone.Router
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow

object OverlayRouterSelector : (BookingFlow.Deps) -> Router {
    override fun invoke(deps: BookingFlow.Deps) = deps.overlayRouter
}
