/*
 * Singleton consumer of wrapped processing-state view events; each event it receives is discarded
 * without effect.
 */
package viewevents

import app.booking2.ProcessingView
import io.reactivex.functions.Consumer

object ViewEventSink: Consumer<ViewEventSink.Event> {

  // Events are accepted and ignored.
  override fun accept(event: Event) {
  }

  sealed class Event {
    data class ViewEvent(val event: ProcessingView.ProcessingState): Event()
  }


}
