/*
 * Forwards one promo code input to the bookingPromoCodeInputs emitter held in the dependencies, so
 * whatever collects that stream receives it. The handler is built once for each instance with the
 * builder's idle variant.
 */
package app.booking.confirm2

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal data class SendPromoCodeInput(
    val input: BookingPromoCode.Input,
) : Effectful<BookingConfirm.Deps, BookingConfirm.Msg> {

    private val sendAction = EffektBuilder()
        .idle<BookingConfirm.Deps, BookingConfirm.Msg> { deps ->
            deps.bookingPromoCodeInputs.emit(input)
        }

    override fun getHandler(): suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirm.Msg>? {
        return sendAction.getHandler()
    }

}
