/*
 * Declares the contract of a RIBs node for viewing and booking reservations. State lists what the
 * node can show: loading, failure, empty, search, web view, appointment list and several booking
 * variants. Input lists what can reach it: reservation codes, deep links, booked appointments,
 * loaded responses, location filter changes and signals such as Retry, Reset and Closed. Outputs
 * pairs an ObservableSource of Input with a Consumer of State, and Output marks a flow as closed
 * or completed. MainFlowParams bundles the view listener and optional transition handler used when
 * the node is built.
 */
package app.mainflow

import android.graphics.Point
import app.di2.AppScopeHolder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import com.badoo.ribs.core.Rib

interface ReservationFlow : Rib {

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Unselected : State()
        object Closed : State()
        /**
         * JvmField exposes appointment to Java as a public field instead of a getter; the same
         * holds for the other annotated properties below.
         */
        data class OpenAppointment(@JvmField val appointment: Appointment) : State()
        data class BookAgain(@JvmField val appointment: Appointment) : State()
        data class LoadFailed(@JvmField val throwable: Throwable) : State()
        object Empty : State()
        object Searching : State()
        object Dismissed : State()
        object Refreshing : State()
        data class BookAfterChoosingLocation(val openSearchLocation: Boolean = false) : State()
        /**
         * Only firstItemLogoPosition is in the primary constructor, so only it takes part in
         * equals, hashCode and copy; logoPosition is a Java-visible field set from it at
         * construction, and either may be null.
         */
        data class LoadedLogoPosition(val firstItemLogoPosition: Point?) : State()
        {
            @JvmField
            val logoPosition: Point? = firstItemLogoPosition
        }
        data class OpenWebView(@JvmField val title: String, @JvmField val url: String) : State()
        data class ViewAppointmentList(val appointments: List<Appointment>) : State()
        data class BookAtSpecificLocation(@JvmField val shop: Shop) : State()
        object Hidden : State()
    }

    sealed class Input {
        data class ViewVisible(
            val visible: Boolean
        ) : Input()
        /**
         * fromDeeplink defaults to false, so callers that omit it produce a code not marked as
         * coming from a deep link.
         */
        data class ReservationCode(val code: String, val fromDeeplink: Boolean = false) : Input()
        data class AppointmentBooked(val appointment: Appointment) : Input()
        data class ReservationLoaded(val data: ApptByConfirmationResponse) : Input()
        object Opened : Input()
        object Retry : Input()
        object Dismissed : Input()
        object Closed : Input()
        object Reset : Input()
        data class LocationsFilteredChanged(
            val locationFilter: LocationFilter,
            val locations: List<Shop>,
        ) : Input()
        data class SetLocationFilter(val locationFilter: LocationFilter) : Input()
        data class ShortDeepLink(val link: String) : Input()
        data class AppointmentIdFromDeepLink(val appointmentId: String) : Input()
        /**
         * This Booked type is a different Appointment class from the com.privovik.entities one
         * used by AppointmentBooked, hence the fully qualified name.
         */
        data class AppointmentBookedOnFs3(val appointment: com.privovik.squire.data.features.appointments.Appointment.Booked) : Input()
    }

    sealed class Output {
        object Closed : Output()
        object Completed : Output()
    }

    /**
     * Despite the name, it exposes an ObservableSource of Input and a Consumer of State, and also
     * extends AppScopeHolder.
     */
    interface Outputs : AppScopeHolder {
        val events: ObservableSource<Input>
        val states: Consumer<State>
    }

    /**
     * Both parameters have defaults, so MainFlowParams() gives a VoidMapper listener and a null
     * transition handler.
     */
    class MainFlowParams(
        @JvmField
        val viewFactory: MainFlowView.Listener = MainFlowView2.VoidMapper(),
        @JvmField
        val configuration: TransitionHandler<MainFlowRouter.Configuration>? = null,
    )
}
