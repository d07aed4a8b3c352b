/*
 * Declares the appointments list contract. The parent pushes appointments or refresh requests
 * through inputs, the list reports a chosen appointment or closing through outputs, and Config
 * supplies the view factory and an optional transition handler.
 */
package appointments.list

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import app.di2.AppScopeHolder
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter

interface AppointmentsListComponent : Rib {

    /** Inputs & Outputs */

    sealed class Input {

        data class AppointmentsInput(val appointments: List<Appointment>) : Input()

        object Refresh : Input()

    }

    sealed class Output {

        data class AppointmentSelected(val appointment: Appointment) : Output()

        object Close : Output()

    }

    /** Dependencies */

    interface Dependencies : AppScopeHolder {

        val inputs: ObservableSource<Input>

        val outputs: Consumer<Output>

    }

    /** Configuration */

    class Config @JvmOverloads constructor(
        @JvmField
        val viewFactory: AppointmentsListScreen.ViewFactory = AppointmentsListViewImpl.ViewFactoryProvider(),
        @JvmField
        val router: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<AppointmentsListRouter.Configuration>? = null
    )
    {
        /**
         * Each set bit of mask swaps an argument for its default: bit 1 the view factory, bit 2
         * the router. For example, mask 3 ignores both passed values. Mask 0 uses both and then
         * requires viewFactory to be non-null.
         */
        constructor(viewFactory: AppointmentsListScreen.ViewFactory?, router: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<AppointmentsListRouter.Configuration>?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) AppointmentsListViewImpl.ViewFactoryProvider() else viewFactory!!, if (mask and 2 != 0) null else router)
    }

}
