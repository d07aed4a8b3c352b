/*
 * Defines the contract of the phone sign-in RIB: the dependencies it needs, the action it accepts,
 * the results it reports and its build configuration.
 */
package app.listeners

import app.di2.AppScopeHolder
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import io.reactivex.ObservableSource
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter

interface SignInPhoneContract : Rib {

    //region component
    interface SignInPhoneDependencies : AppScopeHolder {
        fun observeResults(): Consumer<SignInPhoneResult>
        fun observeActions(): ObservableSource<SignInPhoneAction>
    }
    //endregion

    //region action

    sealed class SignInPhoneAction {
        /**
         * Every field is nullable and defaults to null, so an action may carry any subset of the
         * contact details.
         */
        data class ProceedSendCode(
            val firstName: String? = null,
            @JvmField
            val lastName: String? = null,
            @JvmField
            val phone: String? = null,
            @JvmField
            val email: String? = null
        ) :
                SignInPhoneAction()
    }
    //endregion

    //region result
    sealed class SignInPhoneResult {
        object DidDismiss : SignInPhoneResult()
        object DidCancel : SignInPhoneResult()
        /**
         * A successful sign-in carries the token together with the customer it belongs to.
         */
        data class DidSignInPhoneorized(val token: String, val user: Customer) : SignInPhoneResult()
        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : SignInPhoneResult()
    }
    //endregion

    //region configuration
    class SignInPhoneConfig(
            @JvmField
            val viewFactory: SignInCodeView.SignInCodeListener = SignInCodeViewImpl.NoOpListener(),
            @JvmField
            val configuration: TransitionHandler<SignInPhoneRouter.Configuration>? = null
    )
    //endregion
}
