/*
 * An RxJava Consumer whose accept discards every event it receives, whether a signup photo event
 * or a processing state.
 */
package viewevents

import io.reactivex.functions.Consumer
import app.booking2.ProcessingView
import app.signup.SignupSetPhotoContract

object ViewEventSink : Consumer<ViewEventSink.ViewEventBase> {

  override fun accept(event: ViewEventBase) {
    // Incoming events are ignored.
  }

  sealed class ViewEventBase {
    data class ViewEvent(val event: SignupSetPhotoContract.SignupSetPhotoEvent) : ViewEventBase()
  }

  /**
   * Event extends ViewEventBase, so its ViewEvent also reaches accept.
   */
  sealed class Event : ViewEventBase() {
    data class ViewEvent(val event: ProcessingView.ProcessingState): Event()
  }
}
