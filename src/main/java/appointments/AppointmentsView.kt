/*
 * Defines the appointments screen, which emits ViewAction values as an ObservableSource and
 * renders each ViewModel it receives as a Consumer. AppointmentsAdapter pushes AppointmentClicked
 * and ViewAppointments onto this same action stream.
 */
package appointments

import com.privovik.entities.Appointment
import com.privovik.resources.Text
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView

interface AppointmentsView: RibView, ObservableSource<AppointmentsView.ViewAction>, Consumer<AppointmentsView.ViewModel> {

    data class ViewModel(
        @JvmField
        val processing: Boolean,
        @JvmField
        val stateMessage: String,
        @JvmField
        val statusMessage: Text,
        @JvmField
        val state: String,
        @JvmField
        val appointments: List<Appointment>,
        @JvmField
        val viewVisible: Boolean
    )

    sealed class ViewAction {
        data class ActionButtonClicked(val appointment: Appointment): ViewAction()
        data class AppointmentClicked(val appointment: Appointment): ViewAction()
        data class ViewAppointments(val appointments: List<Appointment>): ViewAction()
        object Refresh: ViewAction()
        object Back: ViewAction()
    }

    /**
     * With Nothing? as the first type argument, only null can be passed in that position.
     */
    interface ViewFactory: RibBuilder<Nothing?, AppointmentsView>
}
