package booking.events

import addnewcard.AddCardContract
import io.reactivex.functions.Consumer as e_2

object ViewEventHandler : e_2<ViewEventHandler.Event> {
    /**
     * Every event is ignored.
     */
    override fun accept(event: Event) {
        // Events are not handled here.
    }

    sealed class Event {
        data class ViewEvent(val event: AddCardContract.AddCardAction) : Event()
    }
}
