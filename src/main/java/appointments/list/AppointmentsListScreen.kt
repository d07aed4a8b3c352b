package appointments.list

import ax.m_2
import ex.e_2
import u9.a_2
import u9.b_2
import app.ui.list.TimeListItem
import com.privovik.entities.Appointment

interface AppointmentsListScreen : a_2,
    m_2<AppointmentsListScreen.Action>,
    e_2<AppointmentsListScreen.ViewModel> {

    /** ViewModel */

    data class ViewModel(
        val items: List<TimeListItem> = emptyList(),
        val loading: Boolean,
        val loaded: Boolean
    )

    /** Actions */

    sealed class Action {

        /**
         * Sent when the user asks to load the list again.
         */
        object Retry : Action()

        object Back : Action()

        data class AppointmentSelected(val appointment: Appointment) : Action()

    }

    /** Factory */

    interface ViewFactory : b_2

}
