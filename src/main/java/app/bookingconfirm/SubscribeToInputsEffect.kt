/*
 * Defines a single shared effect, built on the main dispatcher, that turns each value from the
 * dependencies' inputs flow into a HandleInput action.
 */
package app.bookingconfirm

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

object SubscribeToInputsEffect: Effectful<BookingConfirmFlow.Deps, BookingConfirmFlow.Action> by EffektBuilder(Dispatchers.Main).withDispatcher({
    it.inputs.map {
        BookingConfirmFlow.Action.HandleInput(it)
    }
}) {

}
