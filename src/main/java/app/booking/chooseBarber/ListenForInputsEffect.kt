/*
 * Maps each value emitted by deps.inputs to an Action.InputReceived carrying that value, through
 * an effect built once with EffektBuilder's withDispatcher.
 */
package app.booking.chooseBarber

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Deps
import kotlinx.coroutines.flow.map

object ListenForInputsEffect : Effectful<Deps, Action> {

  private val effect: Effectful<Deps, Action.InputReceived> = EffektBuilder().withDispatcher { deps: Deps ->
    deps.inputs.map { Action.InputReceived(it) }
  }

  /**
   * Delegates to the private effect, so the object exposes that single handler.
   */
  override fun getHandler() =
    effect.getHandler()
}
