package app.viewevents

import ex.e_2
import app.payments.PaymentSelection2

object ViewEventConsumer : e_2<ViewEventConsumer.Event> {

  /**
   * Every event is dropped here, so this consumer has no observable effect.
   */
  override fun d(event: Event) = Unit

  sealed class Event {

    data class ViewEvent(val event: PaymentSelection2.PaymentSelectionAction) : Event()
  }
}
