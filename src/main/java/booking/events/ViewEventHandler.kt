/*
 * Singleton RxJava consumer for view events that wrap add-card actions; accept discards every
 * event it receives.
 */
package booking.events

import addnewcard.AddCardContract
import io.reactivex.functions.Consumer

object ViewEventHandler : Consumer<ViewEventHandler.Event> {
    override fun accept(event: Event) {
        // Events are not handled here.
    }

    sealed class Event {
        data class ViewEvent(val event: AddCardContract.AddCardAction) : Event()
    }
}
