/*
 * Declares the create-account screen's contract: the model publishes a Processing flag and accepts
 * events for dismissal, retry, or a confirmed email and password, while the deps carry a view
 * factory and an optional transition handler.
 */
package app.createaccount

import io.reactivex.ObservableSource
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter
import com.badoo.ribs.core.Rib
import app.di2.AppScopeHolder

interface CreateAccountContract : Rib {

  sealed class CreateAccountEvent {

    object Dismissed : CreateAccountEvent()

    data class AccountDataConfirmed(val email: String, val password: String) : CreateAccountEvent()

    object Retry : CreateAccountEvent()
  }

  class CreateAccountDeps(
    @JvmField
    val viewFactory: CreateAccountView.ViewDependencies = CreateAccountViewImpl.ViewModelFactory(),
    @JvmField
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<CreateAccountRouter.Configuration>? = null
  )

  interface CreateAccountModel : AppScopeHolder {

    val state: ObservableSource<CreateAccountState>

    val events: io.reactivex.functions.Consumer<CreateAccountEvent>
  }

  sealed class CreateAccountState {
    data class Processing(val processing: Boolean) : CreateAccountState()
  }
}
