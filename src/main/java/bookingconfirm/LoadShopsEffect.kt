/*
 * An effect that passes one confirmation event to the flow's parent listener. Two effects holding
 * equal events are equal.
 */
package bookingconfirm

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import kotlinx.coroutines.Dispatchers

data class LoadShopsEffect(
    val event: BookingConfirmFlow.ConfirmationEvent,
) : Effectful<BookingConfirmFlow.Deps, BookingConfirmFlow.Action> {

    /**
     * Runs on Dispatchers.Main and gives the stored event to deps.parentListener.
     */
    private val effect = EffektBuilder(Dispatchers.Main).idle<BookingConfirmFlow.Deps, BookingConfirmFlow.Action> { deps ->
        deps.parentListener.onEvent(event)
    }

    override fun getHandler() = effect.getHandler()
}
