/*
 * Turns screen changes into cart events: the dispatcher wraps deps.currentScreenInput in
 * CurrentScreenInputFlow, whose collect relays each CurrentScreen as an InputReceived carrying
 * CurrentScreenUpdated, one event per value and in order.
 */
package booking.cart.bottomsheet

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object CurrentScreenEffects : Effectful<BookingCart.Deps, BookingCart.Event> by EffektBuilder()
    .withDispatcher({ deps: BookingCart.Deps ->
        // Forward every current screen change as an input action
        CurrentScreenInputFlow(deps.currentScreenInput)
    })

private class CurrentScreenInputFlow(
    private val upstream: Flow<CurrentScreen>
) : Flow<BookingCart.Event> {
    // Each collect call starts its own collection of the upstream flow, so nothing is emitted
    // until a collector subscribes.
    override suspend fun collect(collector: FlowCollector<BookingCart.Event>) {
        upstream.collect { it: CurrentScreen ->
            collector.emit(BookingCart.Event.InputReceived(BookingCart.CartInput.CurrentScreenUpdated(it)))
        }
    }
}
