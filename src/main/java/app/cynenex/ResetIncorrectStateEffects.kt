/*
 * Builds a flow that waits 150 ms and then emits CodeEvent.Close, passed through EffektBuilder's
 * withDispatcher. The Deps argument is ignored, and getHandler forwards the built handler
 * unchanged.
 */
package app.cynenex

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Effect that emits [CodeEvent.Close] after a short delay.
 */
object ResetIncorrectStateEffects : Effectful<BookingChooseCyneNex.Deps, CodeEvent> {

  // region Members
  private val effect = EffektBuilder()
    .withDispatcher { _: BookingChooseCyneNex.Deps ->
      flow<CodeEvent> {
        delay(150L)
        // Close is emitted once, after which the flow completes.
        emit(CodeEvent.Close)
      }
    }
  // endregion

  // region Overrides
  override fun getHandler(): suspend CoroutineScope.(BookingChooseCyneNex.Deps) -> Flow<CodeEvent>? {
    return effect.getHandler()
  }
  // endregion
}
