/*
 * Declares the reservation RIB contract. The Component takes Output values and gives a stream of
 * Input values. An Input is either empty or one of a reservation code, an appointment id or a
 * short link; Output declares no subtypes here.
 */
package app.root

import app.di2.AppScopeHolder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.root.RootRouter
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import io.reactivex.ObservableSource

interface ReservationContract : Rib {
    interface Component : AppScopeHolder {
        val inputs: Consumer<Output>
        val states: ObservableSource<Input>
    }

    /**
     * By default the root view factory is used and no transition handler is set.
     */
    class Dependencies(
        val viewFactory: ViewContract.Builder = RootViewHolder.RootViewFactoryProvider(),
        val configuration: TransitionHandler<RootRouter.Configuration>? = null,
    )

    sealed class Input {
        object Empty : Input()

        data class ReservationCode(val code: String) : Input()

        data class AppointmentId(val appointmentId: String) : Input()

        data class ShortLink(val link: String) : Input()
    }

    sealed class Output
}
