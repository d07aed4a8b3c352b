/*
 * Declares the lookup component's public surface: the states it reports, an action type, launch
 * settings and the dependencies it needs from its parent. Data flows in as LookupAction through
 * states() and out as LookupState through results().
 */
package app.lookup

import app.di2.AppScopeHolder
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.ValriNixRouter

interface ValriNixComponent: com.badoo.ribs.core.Rib {

    /**
     * Idle carries no data, while AppointmentFound wraps the response returned for a confirmation
     * lookup.
     */
    sealed class LookupState {
        data class AppointmentFound(val appointment: ApptByConfirmationResponse): LookupState()
        object Idle: LookupState()
    }

    sealed class LookupAction

    /**
     * With no arguments, the view factory is a new ValriNixPresenter.InflaterProvider and there is
     * no transition handler.
     */
    class LaunchConfig(
        @JvmField
        val viewFactory: VerificationCodeComponent.ViewFactory = ValriNixPresenter.InflaterProvider(),
        @JvmField
        val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ValriNixRouter.Configuration>? = null)
    {
        /**
         * Bit 1 of defaults picks the default view factory and bit 2 picks a null handler; marker
         * is ignored. When bit 1 is clear, viewFactory must be non-null or the !! throws.
         */
        constructor(viewFactory: VerificationCodeComponent.ViewFactory?, configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ValriNixRouter.Configuration>?, defaults: Int, marker: Any?) : this(
            if (defaults and 1 != 0) ValriNixPresenter.InflaterProvider() else viewFactory!!,
            if (defaults and 2 != 0) null else configuration,
        )
    }

    interface Dependencies: AppScopeHolder {
        fun states(): io.reactivex.ObservableSource<LookupAction>
        fun results(): io.reactivex.functions.Consumer<LookupState>
    }
}
