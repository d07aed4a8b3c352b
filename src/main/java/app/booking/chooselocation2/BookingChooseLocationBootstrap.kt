/*
 * Produces the opening message for the choose-location screen from the stored location filter. It
 * sends SetLocationFilterAndLoadShops with that filter if one is stored, and Refresh if not. The
 * handler from EffektBuilder runs BootstrapLocationEffect. That effect wraps
 * BootstrapLocationFilterFlow in a cold flow, so the repository is read only once the flow is
 * collected.
 */
package app.booking.chooselocation2

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

object BookingChooseLocationBootstrap : Effectful<Deps, ChooseLocationMessage> {
  /**
   * The dispatcher lambda's receiver is passed on as the scope, and a new BootstrapLocationEffect
   * is built on each dispatch.
   */
  private val effects = EffektBuilder().withDispatcher<Deps, ChooseLocationMessage> { deps -> BootstrapLocationEffect().invoke(this, deps) }

  override fun getHandler(): suspend CoroutineScope.(Deps) -> Flow<ChooseLocationMessage>? {
    return effects.getHandler()
  }

  class BootstrapLocationEffect {
    suspend operator fun invoke(scope: CoroutineScope, deps: Deps): Flow<ChooseLocationMessage> {
      return flow {
        BootstrapLocationFilterFlow(deps).run(this)
      }
    }

    class BootstrapLocationFilterFlow(private val deps: Deps) {
      // Use the stored location filter if there is one, otherwise refresh
      suspend fun run(collector: FlowCollector<ChooseLocationMessage>) {
        // firstOrNull takes the first emitted filter and then stops collecting the upstream; a
        // stream that completes without emitting yields null.
        val filter = deps.shopsRepository.observeLocationFilter().toObservable().asFlow().firstOrNull()
        if (filter != null) {
          collector.emit(ChooseLocationMessage.SetLocationFilterAndLoadShops(filter))
        } else {
          collector.emit(ChooseLocationMessage.Refresh)
        }
      }
    }
  }
}
