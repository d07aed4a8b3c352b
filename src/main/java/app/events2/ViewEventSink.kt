/*
 * Gives appointment list screen actions a shared Consumer target, wrapping each action in the
 * Event sealed type.
 */
package app.events2

import appointments.list.AppointmentsListScreen
import io.reactivex.functions.Consumer

object ViewEventSink : Consumer<ViewEventSink.Event> {

    sealed class Event{
        data class ViewEvent(val event : AppointmentsListScreen.Action) : Event()
    }


    // Incoming events are ignored.
    override fun accept(event: Event) {

    }
}
