/*
 * Turns the inputs channel from the dependencies into HandleInput messages for the booking confirm
 * screen. The builder lambda wraps the channel in an InputsFlow. Collecting that flow collects the
 * channel through a mapper, which wraps each value in a HandleInput and emits it downstream.
 */
package app.booking.confirm2

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object InputsEffect : Effectful<BookingConfirm.Deps, BookingConfirm.Msg> by EffektBuilder().withDispatcher(
    { deps ->
        InputsFlow(deps.inputs)
    }) {

    private class InputsFlow(
        private val delegate: BookingConfirm.BookingConfirmInputChannel
    ) : Flow<BookingConfirm.Msg.HandleInput> {

        override suspend fun collect(collector: FlowCollector<BookingConfirm.Msg.HandleInput>) {
            // Every collection of this flow collects the channel again through a new mapper.
            delegate.collect(InputsMapper(collector))
        }

    }

    // Wraps every input into a HandleInput action.
    private class InputsMapper<T> : FlowCollector<T> {

        private val delegate: FlowCollector<BookingConfirm.Msg.HandleInput>

        constructor(delegate: FlowCollector<BookingConfirm.Msg.HandleInput>) {
            this.delegate = delegate
        }

        override suspend fun emit(it: T) = with(it) {
            // Each value is cast to BookingConfirmInput before it is wrapped.
            this as BookingConfirm.BookingConfirmInput
            delegate.emit(BookingConfirm.Msg.HandleInput(this))
        }


    }

}
