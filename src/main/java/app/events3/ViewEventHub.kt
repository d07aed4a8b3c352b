/*
 * Accepts Event2 values, whose only subtype wraps an AddTipViewModel.Action, as an RxJava
 * Consumer; accept ignores them.
 */
package app.events3

import addtip.AddTipViewModel
import io.reactivex.functions.Consumer

object ViewEventHub : Consumer<ViewEventHub.Event2> {

    sealed class Event2 {

        data class ViewEvent(
            val event: AddTipViewModel.Action,
        ) : Event2()
    }

    override fun accept(event: Event2) {
        // Events are not handled here
    }
}
