package app.booking.chooseBarber

import android.os.SystemClock
import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Deps
import kotlinx.coroutines.delay
import barbers.shopBarbersFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Load the shop's barbers and dispatch each result back to the reducer.
 */
object LoadBarbersEffect : Effectful<Deps, Action> {

  private val effect: Effectful<Deps, Action.BarbersLoaded> = EffektBuilder().withDispatcher { deps: Deps ->
    val startTime = SystemClock.elapsedRealtime()
    // Loading results pass through at once; only non-loading results are held back.
    flow(shopBarbersFlow(deps.barbersRepository, deps.args.shop.id))
      .onEach {
        // A finished result is held back until two seconds have passed since the start
        if (!it.isLoading) {
          val elapsedTime = SystemClock.elapsedRealtime() - startTime
          // Negative values are fine, since delay returns at once for them. At 500 ms elapsed this
          // waits 1500 ms; at 2500 ms elapsed it does not wait.
          delay(2000L - elapsedTime)
        }
      }
      .map { Action.BarbersLoaded(it) }
  }

  override fun getHandler() = effect.getHandler()
}
