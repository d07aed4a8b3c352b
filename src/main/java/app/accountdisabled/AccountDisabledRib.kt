package app.accountdisabled

import app.di2.AppScopeHolder
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib as Feature2
import io.reactivex.ObservableSource as InputStream2

/**
 * Contract of the account disabled rib.
 */
interface AccountDisabledRib : Feature2 {

    class Builder(
        // falls back to the default view factory
        val viewFactory: SelectShopEffect.ViewFactory = ConsentViewContract.DefaultViewFactory())

    /**
     * Event streams of the rib.
     */
    interface ScreenStreams : AppScopeHolder {
        /**
         * Input side of the rib: e-mail updates are pushed here.
         */
        fun events(): Consumer<UpdateEvent>
        fun states(): InputStream2<ActivateEvent>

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
