package app.accountdisabled

import app.di2.AppScopeHolder
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import io.reactivex.ObservableSource

/**
 * Contract of the account disabled rib.
 */
interface AccountDisabledRib : Rib {

    class Builder(
        // falls back to the default view factory
        @JvmField
        val viewFactory: EditEmailView.ViewEvents = EditEmailViewImpl.EventsSource())

    /**
     * Event streams of the rib.
     */
    interface ScreenStreams : AppScopeHolder {
        /**
         * Input side of the rib: e-mail updates are pushed here.
         */
        fun events(): Consumer<UpdateEvent>
        fun states(): ObservableSource<ActivateEvent>

    }

    sealed class UpdateEvent {
        data class EmailUpdated(val email: String) : UpdateEvent()
    }

    /**
     * Single event type carrying the activation flag.
     */
    sealed class ActivateEvent {
        data class Activate(val activate: Boolean) : ActivateEvent()
    }
}
