/*
 * Defines the sign-in contract as a Rib. Its interactor exposes the SignInAction stream through
 * actions() and takes SignInState updates through states(). The states cover the start, loading,
 * authorization with a token and customer, loaded appointment data and a disabled account.
 * SignInConfig supplies the verification-code view factory and an optional router transition
 * handler.
 */
package app.authemail

import app.authemail.VerificationCodeRib.VerificationCodeViewFactory
import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter
import app.authemail.VerificationCodeDelegate.UnitMapper as DefaultViewFactory

interface SignInFlow : com.badoo.ribs.core.Rib {

  sealed class SignInAction {

    /**
     * Every field defaults to null, so an action can carry any subset of name, phone and email.
     */
    data class ProceedSendCode(
      val firstName: String? = null,
      val lastName: String? = null,
      val phone: String? = null,
      val email: String? = null,
    ) : SignInAction()
  }

  sealed class SignInState {

    object Initial : SignInState()

    data class DidAuthorized(
      val token: String,
      val customer: Customer,
    ) : SignInState()

    object Loading : SignInState()

    data class CustomerStateLoaded(
      val apptByConfirmationResponse: ApptByConfirmationResponse
    ) : SignInState()

    data class AccountIsDisabled(
      val disabledCustomer: DisabledCustomer
    ) : SignInState()
  }

  interface SignInInteractor : app.di2.AppScopeHolder {

    fun actions(): io.reactivex.ObservableSource<SignInAction>

    fun states(): io.reactivex.functions.Consumer<SignInState>
  }

  class SignInConfig(
    @JvmField
    val viewFactory: VerificationCodeViewFactory = DefaultViewFactory(),
    @JvmField
    val routerConfig: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<AuthEmailRouter.Configuration>? = null,
  )

}
