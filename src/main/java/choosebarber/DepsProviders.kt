/*
 * Singleton function objects that each pick one value out of BookingChooseBarberSelection.Deps, so
 * a consumer can be handed a (Deps) -> X instead of the whole Deps. Several return the same value.
 * The four InputEventFlow providers all return deps.toolbarInputs. The two alert providers return
 * the same alertShowerInputs and errorDelegate pair. The two Router providers both return
 * deps.overlayRouter.
 */
package choosebarber

import app.booking.toolbar.CurrentScreenStateFlow
import com.github.terrakok.cicerone.Router
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Deps

object DepsTitleInputProvider : (Deps) -> BookingFlow.InputEventFlow {
    override fun invoke(deps: Deps) = deps.toolbarInputs
}

object DepsProgressInputProvider : (Deps) -> BookingFlow.InputEventFlow {
    override fun invoke(deps: Deps) = deps.toolbarInputs
}

object DepsEmptyProgressInputProvider : (Deps) -> BookingFlow.InputEventFlow {
    override fun invoke(deps: Deps) = deps.toolbarInputs
}

object DepsErrorProgressInputProvider : (Deps) -> BookingFlow.InputEventFlow {
    override fun invoke(deps: Deps) = deps.toolbarInputs
}

object DepsCurrentScreenProvider : (Deps) -> CurrentScreenStateFlow {
    override fun invoke(deps: Deps) = deps.currentScreenInput
}

/**
 * Builds a new Pair on each call, so two calls give equal but distinct pairs.
 */
object DepsCloseAlertErrorProvider : (Deps) -> Pair<AlertShower.AlertChannel, ErrorDelegate> {
    override fun invoke(deps: Deps) = Pair(deps.alertShowerInputs, deps.errorDelegate)
}

object DepsLoadingAlertErrorProvider : (Deps) -> Pair<AlertShower.AlertChannel, ErrorDelegate> {
    override fun invoke(deps: Deps) = Pair(deps.alertShowerInputs, deps.errorDelegate)
}

object DepsUnlockProvider : (Deps) -> Router {
    override fun invoke(deps: Deps) = deps.overlayRouter
}

object DepsInstagramInfoProvider : (Deps) -> Router {
    override fun invoke(deps: Deps) = deps.overlayRouter
}
