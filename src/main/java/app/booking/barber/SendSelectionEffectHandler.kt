/*
 * Wraps a single selection input in an effect for the choose-barber flow. When the handler runs
 * with the flow's Deps, it emits the captured input into deps.selectionInputs, built through
 * EffektBuilder's idle variant. getHandler simply forwards to that built effect.
 */
package app.booking.barber

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SendSelectionEffectHandler(input: BookingChooseBarberSelection.Input) : Effectful<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> {

  private val effectHandler: Effectful<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> =
      EffektBuilder().idle { deps ->
        deps.selectionInputs.emit(input)
      }

  override fun getHandler(): suspend CoroutineScope.(BookingChooseBarberFlow.Deps) -> Flow<BookingChooseBarberFlow.Msg>? {
    return effectHandler.getHandler()
  }
}
