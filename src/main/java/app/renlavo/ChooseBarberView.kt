/*
 * Defines the contract for the choose-barber screen: the view emits Event values, renders each
 * ViewModel it accepts, and takes one-off Effect values through a separate consumer.
 */
package app.renlavo

import app.view.RibBuilder
import app.view.RibView
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource as InputStream2

internal interface ChooseBarberView : RibView, InputStream2<ChooseBarberView.Event>, Consumer<ChooseBarberView.ViewModel> {

    val effects: Consumer<Effect>

    sealed class Effect {
        object Cancel : Effect()
    }

    sealed class Event {
        object Load : Event()
        object Dismiss : Event()
        object Retry : Event()
        data class SelectBarber(val id: String) : Event()
        /**
         * The id is nullable, matching BarberItem.id, which is null for the any-barber row.
         */
        data class ShowAboutBarber(val id: String?) : Event()
        data class ShowInstagram(val instagram: String) : Event()
        object Confirm : Event()
    }

    data class ViewModel(
        @JvmField
        val processing: Boolean,
        @JvmField
        val barbers: List<BarberItem>,
        @JvmField
        val aboutBarber: BarberItem.Barber?,
        @JvmField
        val shouldShowConfirmButton: Boolean = false
    )

    interface ChooseBarberEvents : RibBuilder<Void?, ChooseBarberView> {
    }

    /**
     * BarberListAdapter passes ShowAbout when the about button of a barber row is clicked.
     */
    enum class AboutAction {
        ShowAbout,
        ShowInstagram
    }
}
