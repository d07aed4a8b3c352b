/*
 * Declares the contract of the reschedule component: the data it accepts as input, the two
 * outcomes it reports, the dependencies it needs from its parent, and how its view and transitions
 * are wired. Input arrives through viewState and outcomes leave through events.
 */
package app.reschedule.flow

import app.di2.AppScopeHolder
import com.privovik.entities.Service
import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter

interface RescheduleContract : com.badoo.ribs.core.Rib {
    abstract class Output {
        object Rescheduled : Output()
        object Cancelled : Output()
    }

    abstract class Input {
        /**
         * Only shopWaitingListEnabled has a default, false; every other field, including the time
         * zone, must be supplied by the caller.
         */
        data class SetData(
            @JvmField
            val appointmentId: String,
            @JvmField
            val shopId: String,
            @JvmField
            val barberId: String,
            val shopTimeZone: String,
            @JvmField
            val services: Collection<Service>,
            val shopWaitingListEnabled: Boolean = false
        ) : Input()
    }

    interface Dependencies : AppScopeHolder {
        val viewState: io.reactivex.ObservableSource<Input>
        val events: io.reactivex.functions.Consumer<Output>

        /**
         * Both accessor methods have default bodies returning the properties, so implementers only
         * supply the two properties.
         */
        fun viewState(): io.reactivex.ObservableSource<Input> = viewState

        fun events(): io.reactivex.functions.Consumer<Output> = events
    }

    class Wiring @JvmOverloads constructor(
        @JvmField
        val viewFactory: RescheduleScreen.Effects = RescheduleView.StubInflaterFactory(),
        @JvmField
        val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<RescheduleRouter.Configuration>? = null
    )
    {
        /**
         * Bit 1 of mask substitutes the stub inflater factory for viewFactory and bit 2 forces
         * configuration to null; when bit 1 is clear, viewFactory must be non-null. marker is not
         * read.
         */
        constructor(viewFactory: RescheduleScreen.Effects?, configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<RescheduleRouter.Configuration>?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) RescheduleView.StubInflaterFactory() else viewFactory!!, if (mask and 2 != 0) null else configuration)
    }
}
