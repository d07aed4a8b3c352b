/*
 * Describes the list view as both a consumer of ViewModel snapshots and a source of user Actions,
 * built by a factory that takes no parameter.
 */
package appointments.list

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import app.view.RibView
import app.view.RibBuilder
import app.ui.list.TimeListItem
import com.privovik.entities.Appointment

interface AppointmentsListScreen : RibView,
    ObservableSource<AppointmentsListScreen.Action>,
    Consumer<AppointmentsListScreen.ViewModel> {

    /** ViewModel */

    data class ViewModel(
        @JvmField
        val items: List<TimeListItem> = emptyList(),
        @JvmField
        val loading: Boolean,
        @JvmField
        val loaded: Boolean
    )

    /** Actions */

    sealed class Action {

        /**
         * Retry and Back carry no data, so each is one shared object.
         */
        object Retry : Action()

        object Back : Action()

        data class AppointmentSelected(val appointment: Appointment) : Action()

    }

    /** Factory */

    interface ViewFactory : app.view.RibBuilder<Void?, AppointmentsListScreen>

}
