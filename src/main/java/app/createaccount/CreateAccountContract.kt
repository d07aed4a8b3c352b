package app.createaccount

import ax.m_2
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter
import h9.g_2
import app.di2.AppScopeHolder

interface CreateAccountContract : g_2 {

  sealed class CreateAccountEvent {

    object Dismissed : CreateAccountEvent()

    data class AccountDataConfirmed(val email: String, val password: String) : CreateAccountEvent()

    object Retry : CreateAccountEvent()
  }

  /**
   * Both parameters have defaults; configuration is null unless a caller supplies one.
   */
  class CreateAccountDeps(
    val viewFactory: CreateAccountView.CreateAccountViewFactory = CreateAccountViewImpl.ViewModelFactory(),
    val configuration: s9.e_2<CreateAccountRouter.Configuration>? = null
  )

  interface CreateAccountModel : AppScopeHolder {

    val state: m_2<CreateAccountState>

    val events: ex.e_2<CreateAccountEvent>
  }

  /**
   * Processing carries a flag rather than being a separate object, so one state type covers both
   * busy and idle.
   */
  sealed class CreateAccountState {
    data class Processing(val processing: Boolean) : CreateAccountState()
  }
}
