/*
 * Extracts the router from the flow dependencies as a plain function.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.github.terrakok.cicerone.Router

object DepsFieldSelector : (BookingFlow.Deps) -> Router {
    override fun invoke(deps: BookingFlow.Deps): Router = deps.router
}
