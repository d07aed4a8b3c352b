/*
 * Defines a stateless singleton RxJava Consumer whose only event type, Event2.ViewEvent, wraps a
 * RescheduleScreen action.
 */
package app.events4

import app.reschedule.flow.RescheduleScreen
import io.reactivex.functions.Consumer

object ViewEventHandler: Consumer<ViewEventHandler.Event2>{
    sealed class Event2{
        data class ViewEvent(val event: RescheduleScreen.Action): Event2()
    }

    // Events are accepted and ignored.
    override fun accept(event: Event2) {
        return
    }
}
