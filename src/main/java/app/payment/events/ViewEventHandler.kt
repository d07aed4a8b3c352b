/*
 * Accepts payment events that wrap ViewContract view events and discards every one, so accept has
 * no effect.
 */
package app.payment.events

import app.root.ViewContract
import io.reactivex.functions.Consumer

object ViewEventHandler : Consumer<ViewEventHandler.Event> {
    override fun accept(event: Event) {
        // do nothing
    }

    sealed class Event {
        data class ViewEvent(val event: ViewContract.ViewEvent) : Event()
    }

}
