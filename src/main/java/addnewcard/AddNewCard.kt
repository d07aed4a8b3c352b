/*
 * Declares the add-new-card Rib and its Dependencies. The Ui consumes Event values (Cancelled, or
 * CardAdded with the new PaymentCard) and exposes a source of Effect values (Done or Dismiss), and
 * carries an app scope.
 */
package addnewcard

import io.reactivex.functions.Consumer
import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib as Feature2
import io.reactivex.ObservableSource as InputStream2
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.entities.PaymentCard
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardRouter

internal interface AddNewCard : Feature2 {
    /**
     * Both fields have defaults, so Dependencies() yields the stock view factory and no transition
     * handler.
     */
    class Dependencies(
            @JvmField
            val viewFactory: AddCardContract.Callbacks = AddNewCardView.ViewFactoryProvider(),
            @JvmField
            val configuration: TransitionHandler<AddNewCardRouter.Configuration>? = null) {

    }

    sealed class Effect {
        object Done : Effect()
        object Dismiss : Effect()
    }

    sealed class Event {
        object Cancelled : Event()
        data class CardAdded(val card: PaymentCard) : Event()
    }

    interface Ui : AppScopeHolder {
        fun events() : Consumer<Event>
        fun effects() : InputStream2<Effect>
    }
}
