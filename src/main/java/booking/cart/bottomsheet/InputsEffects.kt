/*
 * Relays every CartInput from deps.inputs unchanged into an InputReceived event; InputsFlow does
 * the wrapping and emits nothing until it is collected.
 */
package booking.cart.bottomsheet

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal object InputsEffects : Effectful<BookingCart.Deps, BookingCart.Event> by EffektBuilder()
    .withDispatcher({ deps: BookingCart.Deps ->
        // Wrap every incoming input into an input action
        InputsFlow(deps.inputs)
    })

private class InputsFlow(
    private val upstream: Flow<BookingCart.CartInput>
) : Flow<BookingCart.Event> {
    // Emits inside the upstream collect, so a slow downstream collector also holds back the input
    // source.
    override suspend fun collect(collector: FlowCollector<BookingCart.Event>) {
        upstream.collect {
            collector.emit(BookingCart.Event.InputReceived(it))
        }
    }
}
