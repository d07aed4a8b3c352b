/*
 * Declares the contract between the booking flow node and its parent. The parent supplies a scope
 * holder, an incoming action stream and a consumer for outgoing events. Rebook is the only action
 * the parent can push in. Outcomes reported back cover sign-in, a booked appointment, a
 * waiting-list entry, changed location filtering and closing. A setup class holds the processing
 * view factory and the router transition handler, and the builder passes both on.
 */
package app.booking2

import com.badoo.ribs.core.routing.transition.effect.Gravity as Placement
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter
import io.reactivex.functions.Consumer
import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib as Feature2
import io.reactivex.ObservableSource as InputStream2
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.transition.SlideTransition
import app.booking2.PaymentStatusScreen.VoidAction
import app.booking2.ProcessingView.ProcessingEvents

/**
 * The builder returns this type, and it extends the RIBs node type, so a built flow is used as a
 * RIB by its parent.
 */
interface BookingFlowContract : Feature2 {

    /**
     * Contains declaration of booking rib dependencies
     */
    interface BookingDependency : AppScopeHolder {

        /**
         * Contains actions that can be hurl to the booking flow
         */
        val actions: InputStream2<BookingAction>

        /**
         * All events that can be appeared in the booking flow
         */
        val events: Consumer<BookingEvent>

    }

    /**
     * The sealed hierarchy has one case, so any handler of incoming actions deals only with
     * rebooking an existing appointment.
     */
    sealed class BookingAction {
        data class Rebook(val appointment: Appointment) : BookingAction()
    }

    /**
     * Parents receiving these events can match over the sealed cases; adding a case affects every
     * exhaustive when expression over BookingEvent.
     */
    sealed class BookingEvent {
        /**
         * profileState is nullable, so consumers must handle a sign-in that carries no profile
         * state.
         */
        data class SignIn(
            val customer: Customer,
            val profileState: ApptByConfirmationResponse.ProfileState?
        ) : BookingEvent()

        data class AppointmentBooked(
            val appointment: Appointment
        ) : BookingEvent()

        /**
         * A waiting-list entry is represented as an Appointment rather than a separate type.
         */
        data class AddedToWaitingList(
            val waitingListRecord: Appointment
        ) : BookingEvent()

        /**
         * Reports the active filter together with the resulting shop list, so a consumer gets both
         * values in one event.
         */
        data class LocationsFilteredChanged(
            val locationFilter: LocationFilter,
            val locations: List<Shop>
        ) : BookingEvent()

        /**
         * Defaults to false; only closes flagged true mark a manual close after confirmation.
         */
        data class Close(val manuallyClosedAfterConfirmation: Boolean = false) : BookingEvent()
    }


    /**
     * Setup that should contain route configuration for booking flow
     */
    class BookingRouterSetup(
        val viewFactory: ProcessingEvents = VoidAction(),
        val routerConfig: TransitionHandler<BookingRouter.Configuration>? = SlideTransition(gravity = Placement.LEFT)
    )
}
