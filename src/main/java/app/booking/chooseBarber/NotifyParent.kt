/*
 * Waits delayInMillis, then hands the stored Output to deps.parentListener on Dispatchers.Main,
 * through an effect built with EffektBuilder's idle.
 */
package app.booking.chooseBarber

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Output
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

data class NotifyParent(
  private val output: Output,
  private val delayInMillis: Long = 0
) : Effectful<Deps, Action> {

  private val effect: Effectful<Deps, Action> = EffektBuilder(Dispatchers.Main).idle { deps: Deps ->
    delay(delayInMillis)
    // Runs only after the delay completes; if the coroutine is cancelled during the delay, the
    // parent is not notified.
    deps.parentListener.onOutput(output)
  }

  override fun getHandler() =
    effect.getHandler()
}
