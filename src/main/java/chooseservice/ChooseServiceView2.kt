/*
 * Declares the contract of a RIB for choosing services: a view model that exposes a stream of
 * ChooseServiceInput states and takes ChooseServiceOutput events, a config holding a callback and
 * an optional transition handler, and the sealed types carried through that stream and consumer.
 */
package chooseservice

import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.privovik.entities.Service
import com.privovik.squire.ribs.booking_flow.choose_service.ChooseServiceRouter
import java.util.Currency

interface ChooseServiceView2 : Rib {

    interface ChooseServiceViewModel : AppScopeHolder {
        fun viewStates(): ObservableSource<ChooseServiceInput>
        fun events(): Consumer<ChooseServiceOutput>
    }

    class ChooseServiceConfig(
        @JvmField
        val viewFactory: ChooseServiceContract.Callback = ChooseServiceView3.VoidCallback(),
        @JvmField
        val configuration: TransitionHandler<ChooseServiceRouter.Configuration>? = null
    )

    sealed class ChooseServiceInput {
        /**
         * The only input case; it carries the shop, currency, optional barber, whether several
         * services may be chosen, and the set already selected.
         */
        data class SetIds(
            val shopId: String,
            val currency: Currency,
            val barberId: String?,
            val allowMultipleServices: Boolean,
            val selectedServices: Set<Service>
        ) : ChooseServiceInput()
    }

    /**
     * ChosenServices reports a set of services, ErrorOccurred wraps a throwable, and Idle carries
     * no data.
     */
    sealed class ChooseServiceOutput {
        object Idle : ChooseServiceOutput()
        data class ChosenServices(val services: Set<Service>) : ChooseServiceOutput()
        data class ErrorOccurred(val throwable: Throwable) : ChooseServiceOutput()
    }
}
