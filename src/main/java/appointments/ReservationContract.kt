/*
 * Declares the inputs, effects and model of the reservation Rib, built on the Badoo RIBs Rib type.
 * Model supplies an ObservableSource of Input values and a Consumer of Effect values, and it is
 * also an AppScopeHolder. ViewFactoryHolder carries the AppointmentsView.ViewFactory that builds
 * the view.
 */
package appointments

import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.badoo.ribs.core.Rib
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import app.di2.AppScopeHolder

interface ReservationContract: Rib {

    /**
     * Reservation carries a full ApptByConfirmationResponse, while ReservationCode carries only a
     * code string.
     */
    sealed class Input {
        data class Reservation(val data: ApptByConfirmationResponse): ReservationContract.Input()
        data class ReservationCode(val code: String): ReservationContract.Input()
        data class ViewVisible(val visible: Boolean): ReservationContract.Input()
    }

    sealed class Effect {
        /**
         * The shop is nullable, so this effect can be sent without one.
         */
        data class BookAppointment(val shop: Shop?): ReservationContract.Effect()
        data class BookAgain(val appointment: Appointment): ReservationContract.Effect()
        data class OpenAppointment(val appointment: Appointment): ReservationContract.Effect()
        data class ViewAppointments(val appointments: List<Appointment>): ReservationContract.Effect()
        data class LoadFailed(val throwable: Throwable): ReservationContract.Effect()
        /**
         * Dismiss and Retry carry no data, so a single object instance serves each of them.
         */
        object Dismiss: ReservationContract.Effect()
        object Retry: ReservationContract.Effect()
    }

    class ViewFactoryHolder(
        @JvmField
        val viewFactory: AppointmentsView.ViewFactory,
    )

    interface Model: AppScopeHolder {

        fun inputs(): ObservableSource<ReservationContract.Input>

        fun effects(): Consumer<ReservationContract.Effect>

    }
}
