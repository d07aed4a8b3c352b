/*
 * Accepts view events wrapping payment-selection actions and discards every one without effect.
 */
package app.viewevents

import io.reactivex.functions.Consumer
import app.payments.PaymentSelection2

object ViewEventConsumer : Consumer<ViewEventConsumer.Event> {

  override fun accept(event: Event) = Unit

  sealed class Event {

    data class ViewEvent(val event: PaymentSelection2.PaymentSelectionAction) : Event()
  }
}
