/*
 * Holds the booking-processing effect that turns each value emitted by deps.inputs into a
 * HandleInput action, so inputs arrive as actions while the flow runs.
 */
package processing

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import kotlinx.coroutines.flow.map

object InitEffects {
    val Default: Effectful<BookingProcessing.Deps, BookingProcessing.Action> = EffektBuilder()
        .withDispatcher<BookingProcessing.Deps, BookingProcessing.Action> { deps ->
            deps.inputs.map { BookingProcessing.Action.HandleInput(it) }
        }
}
