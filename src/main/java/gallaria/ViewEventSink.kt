/*
 * Takes payment selection actions wrapped in ViewEvent as an RxJava Consumer and does nothing with
 * them.
 */
package gallaria

import io.reactivex.functions.Consumer
import app.paymentselect.PaymentSelectionContract

/**
 * No-op sink that ignores incoming events.
 */
object ViewEventSink : Consumer<ViewEventSink.ViewEventBase> {

  override fun accept(event: ViewEventBase) {
  }

  sealed class ViewEventBase {
    /**
     * Wraps one payment selection action.
     */
    data class ViewEvent(val event: PaymentSelectionContract.PaymentSelectionAction) : ViewEventBase()
  }
}
