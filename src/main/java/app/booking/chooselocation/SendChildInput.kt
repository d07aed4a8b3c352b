/*
 * An effect that, when run, emits its single LocationEvent into the deps' chooseLocationInputs. It
 * gets its Effectful behaviour by delegating to an idle effect from EffektBuilder.
 */
package app.booking.chooselocation

import app.booking.chooselocation2.LocationEvent
import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow

data class SendChildInput(
        val input: LocationEvent
)
    : Effectful<BookingChooseLocationFlow.Deps, BookingChooseLocationFlow.Msg> by EffektBuilder()
        .idle<BookingChooseLocationFlow.Deps, BookingChooseLocationFlow.Msg>({ deps ->
            deps.chooseLocationInputs.emit(input)
        })
