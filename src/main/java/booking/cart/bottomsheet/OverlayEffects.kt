/*
 * Reports overlay changes to the cart: deps.overlayShowingInput is debounced with a delay chosen
 * per state, then OverlayShowingFlow wraps each remaining OverlayState as an InputReceived
 * carrying OverlayShowingUpdated.
 */
package booking.cart.bottomsheet

import app.booking.toolbar.OverlayState
import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal object OverlayEffects : Effectful<BookingCart.Deps, BookingCart.Event> by EffektBuilder()
    .withDispatcher({ deps: BookingCart.Deps ->
        // Forward overlay state changes as input actions, debounced per state
        OverlayShowingFlow(
            upstream = deps.overlayShowingInput
                .debounce(OverlayDurationMapper)
        )
    })

// An activating overlay is reported after a short delay, a deactivated one right away
private object OverlayDurationMapper : (OverlayState) -> Long {
    // For example, HasOverlay followed by NoOverlay 100 ms later yields only NoOverlay, so a brief
    // overlay never reaches the cart; HasOverlay alone is emitted 300 ms after it arrives.
    override fun invoke(state: OverlayState): Long = when (state) {
        OverlayState.HasOverlay -> 300
        OverlayState.NoOverlay -> 0
    }
}


private class OverlayShowingFlow(
    private val upstream: Flow<OverlayState>
) : Flow<BookingCart.Event> {
    /**
     * One event is emitted for each value left after debouncing, in arrival order.
     */
    override suspend fun collect(collector: FlowCollector<BookingCart.Event>) {
        upstream.collect {
            collector.emit(BookingCart.Event.InputReceived(BookingCart.CartInput.OverlayShowingUpdated(it)))
        }
    }
}
