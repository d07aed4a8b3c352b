/*
 * Lists the ways the flow can end: three singleton outcomes without data, or DidSignIn carrying a
 * token and a customer.
 */
package signinflow

import com.privovik.entities.Customer

sealed class SignInFlowOutcome {

  object Dismissed : SignInFlowOutcome()
  object Abandoned : SignInFlowOutcome()
  object Skipped : SignInFlowOutcome()

  data class DidSignIn(
      @JvmField
      val token: String,
      @JvmField
      val customer: Customer
  ) : SignInFlowOutcome()
}
