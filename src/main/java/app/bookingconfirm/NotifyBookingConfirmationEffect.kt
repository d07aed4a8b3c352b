/*
 * Defines an effect that, when run with the flow dependencies, emits the booking confirmation
 * input given at construction into bookingConfirmationMainInputs.
 */
package app.bookingconfirm

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm

class NotifyBookingConfirmationEffect(input: BookingConfirm.BookingConfirmInput): Effectful<BookingConfirmFlow.Deps, BookingConfirmFlow.Action> by EffektBuilder().idle({
    it.bookingConfirmationMainInputs.emit(input)
}) {

}
