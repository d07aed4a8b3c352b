/*
 * Emits CodeEvent.Done one second after it runs, built by EffektBuilder on the main dispatcher and
 * ignoring the Deps it gets. getHandler forwards the built effect's handler unchanged.
 */
package app.cynenex

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Effect responsible for setting a delay after a barber has been unlocked.
 */
object OnBarberUnlockedEffects : Effectful<BookingChooseCyneNex.Deps, CodeEvent> {

  // region Members
  private val effect: Effectful<BookingChooseCyneNex.Deps, CodeEvent.Done> =
    EffektBuilder(Dispatchers.Main)
      .single { _: BookingChooseCyneNex.Deps ->
        delay(1000L)
        // Done is the only value this lambda returns; delay suspends the coroutine instead of
        // blocking the main thread.
        CodeEvent.Done
      }
  // endregion

  // region Overrides
  override fun getHandler(): suspend CoroutineScope.(BookingChooseCyneNex.Deps) -> Flow<CodeEvent>? {
    return effect.getHandler()
  }
  // endregion
}
