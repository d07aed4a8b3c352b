/*
 * Waits delayInMillis, which is zero by default, then dispatches the stored output to the parent
 * listener from the dependencies.
 */
package booking.chooseservice

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import kotlinx.coroutines.delay

data class NotifyParentEffect(
  private val output: ChooseServiceResult,
  private val delayInMillis: Long = 0
) : Effectful<BookingChooseService.Dependencies, ChooseServiceAction> by EffektBuilder().idle(
  { dependencies ->
    delay(delayInMillis)
    dependencies.parentListener.dispatch(output)
  }
) {
  // Overrides the data-class default so the effect prints under the name NotifyParent.
  override fun toString(): String = "NotifyParent(output=$output, delayInMillis=$delayInMillis)"
}
