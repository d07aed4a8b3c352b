/*
 * An effect that turns each value from deps.inputs into an InputReceived message. EffektBuilder's
 * dispatcher builds it, and the object delegates to the result.
 */
package booking.promo

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import kotlinx.coroutines.flow.map

object ResetPromoEffect : Effectful<BookingPromoCode.Deps, BookingPromoCode.Msg> by EffektBuilder()
    .withDispatcher<BookingPromoCode.Deps, BookingPromoCode.Msg>({ deps ->
        deps.inputs.map { BookingPromoCode.Msg.InputReceived(it) }
    })
