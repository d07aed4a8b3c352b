/*
 * Declares the inputs, outputs and wiring of the choose-barber feature. A presenter streams
 * Selection values in: a shop, or an optional pre-selected barber. It consumes Outcome values:
 * idle, a confirmed booking option, or an error.
 */
package app.renlavo

import app.booking.barbers.BookingOption
import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib as Feature2
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource as InputStream2
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.badoo.ribs.core.routing.transition.effect.Gravity as Placement
import app.transition.SlideTransition
import com.privovik.entities.Barber
import com.privovik.squire.ribs.booking_flow.choose_barber.ChooseBarberRouter

internal interface ChooseBarberContract : Feature2 {
    sealed class Selection {
        data class Shop(val shopId: String, val canBookWithAnyBarber: Boolean) : Selection()
        data class PreSelected(val barber: Barber?) : Selection()
    }

    sealed class Outcome {
        object Idle : Outcome()
        data class BarberConfirmed(val option: BookingOption) : Outcome()
        data class ErrorOccurred(val throwable: Throwable) : Outcome()
    }

    /**
     * Both fields have defaults. routerConfig may be null; its default is a slide from the top
     * whose condition holds only when the target configuration is Overlay.
     */
    class Dependencies(
        @JvmField
        val viewFactory: ChooseBarberView.ChooseBarberEvents = ChooseBarberView2.ViewFactory(),
        @JvmField
        val routerConfig: TransitionHandler<ChooseBarberRouter.Configuration>? =
            SlideTransition<ChooseBarberRouter.Configuration>(
                gravity = Placement.TOP,
                condition = { it.target is ChooseBarberRouter.Configuration.Overlay },
            ),
    )

    interface Presenter : AppScopeHolder {
        val selections: InputStream2<Selection>
        val outcomes: Consumer<Outcome>
    }
}
