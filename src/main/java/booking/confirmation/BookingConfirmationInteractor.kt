/*
 * Collects the types around a booking confirmation RIB. The component supplies a stream of
 * arguments, which name an appointment either by id or by its full data, and takes back outputs
 * that ask for sign-in, a retry or dismissal. The builder holds the view factory and the
 * transition handler.
 */
package booking.confirmation

import app.di2.AppScopeHolder
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter

interface BookingConfirmationInteractor : Rib {

    /**
     * Sealed, so a `when` over these arguments needs only the id case and the full-data case.
     */
    sealed class BookingConfirmationArgs {
        data class AppointmentIdArgs(val appointmentId: String) : BookingConfirmationArgs() {
            override fun toString() = "AppointmentId(appointmentId=$appointmentId)"
        }
        data class AppointmentDataArgs(val appointment: Appointment) : BookingConfirmationArgs() {
            override fun toString() = "AppointmentData(appointment=$appointment)"
        }
    }

    sealed class BookingConfirmationOutput {
        /**
         * Carries the customer to sign in. The profile state may be null.
         */
        data class SignIn(
            val customer: Customer,
            val profileState: ApptByConfirmationResponse.ProfileState?,
        ) : BookingConfirmationOutput()
        object Retry : BookingConfirmationOutput()
        object Dismiss : BookingConfirmationOutput()
    }

    /**
     * Both fields have defaults, so the builder can be made with no arguments. Its transition
     * handler is null unless one is passed.
     */
    class BookingConfirmationBuilder(
        @JvmField
        val viewFactory: ConfirmationContract.ViewFactory = ConfirmationView.ActionMapper(),
        @JvmField
        val configuration: TransitionHandler<BookingConfirmationRouter.Configuration>? = null
    )

    interface BookingConfirmationComponent : AppScopeHolder {

        val states : ObservableSource<BookingConfirmationArgs>

        val events : Consumer<BookingConfirmationOutput>
    }
}
