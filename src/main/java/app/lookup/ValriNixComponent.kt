package app.lookup

import app.di2.AppScopeHolder
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.ValriNixRouter

interface ValriNixComponent: h9.g_2 {

    sealed class LookupState {
        data class AppointmentFound(val appointment: ApptByConfirmationResponse): LookupState()
        object Idle: LookupState()
    }

    sealed class LookupAction

    /**
     * With no arguments, this uses the inflater-provided view factory and no router configuration.
     */
    class LaunchConfig(
        val viewFactory: VerificationCodeComponent.ViewFactory = VerificationCodeViewImpl.InflaterProvider(),
        val configuration: s9.e_2<ValriNixRouter.Configuration>? = null)

    interface Dependencies: AppScopeHolder {
        /**
         * Actions arrive through states and lookup outcomes are sent to results. Idle means no
         * appointment has been found.
         */
        val states: ax.m_2<LookupAction>
        val results: ex.e_2<LookupState>
    }
}
