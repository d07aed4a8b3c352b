/*
 * Checks an entered code for one barber through the barber API in Deps and turns the answer into a
 * CodeEvent, holding the result back so the whole check lasts at least two seconds. A valid
 * passcode maps to Retry and an invalid one to Cancel.
 */
package app.cynenex

import android.os.SystemClock
import com.privovik.squire.data.network.responses.BarberAccessRequest
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent
import app.effects.EffektBuilder
import app.effects.Effectful
import errors.Result
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Effect to validate that the passcode entered is valid for unlocking the
 * specified barber.
 */
data class ValidateCode(
  val barberId: String,
  val code: String
) : Effectful<BookingChooseCyneNex.Deps, BookingChooseCyneNex.CodeEvent> {

  // region Members
  private val effect = EffektBuilder()
    .single<BookingChooseCyneNex.Deps, BookingChooseCyneNex.CodeEvent> { deps ->
      val start = SystemClock.elapsedRealtime()
      // Any thrown error, including a failed network call, becomes a Failure instead of leaving
      // the effect.
      val result = try {
        Result.Success(deps.barberRepository.api.checkBarberAccessCode(barberId, BarberAccessRequest(code)).await())
      } catch (error: Throwable) {
        Result.Failure(error)
      }
      // Pads the check so it takes at least two seconds in total.
      val delta = 2000 - (SystemClock.elapsedRealtime() - start)
      // For example, a call taking 500 ms gives a delta of 1500 ms; a call taking 2500 ms gives
      // -500, and delay then returns at once.
      delay(delta)
      when (result) {
        is Result.Success -> {
          if (result.value.passcode.valid) CodeEvent.Retry else CodeEvent.Cancel
        }
        is Result.Failure -> {
          // The caught error is handed on inside the event.
          CodeEvent.CodeValidationFailed(result.error)
        }
      }
    }
  // endregion

  // region Overrides
  override fun getHandler(): suspend CoroutineScope.(BookingChooseCyneNex.Deps) -> Flow<BookingChooseCyneNex.CodeEvent>? {
    return effect.getHandler()
  }
  // endregion
}
