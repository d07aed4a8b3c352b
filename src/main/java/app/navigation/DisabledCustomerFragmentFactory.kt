/*
 * Each call creates an AccountDisabledFragment carrying the parent scope's name and the disabled
 * customer.
 */
package app.navigation

import app.accountdisabled.impl.AccountDisabledFragment
import com.privovik.squire.data.features.customers.DisabledCustomer
import toothpick.Scope

class DisabledCustomerFragmentFactory(
  private val parentScope: Scope,
  private val disabledCustomer: DisabledCustomer
) : (Void?) -> Any {
  override fun invoke(binding: Void?): Any =
    (AccountDisabledFragment().apply {
      // The cast throws ClassCastException if the scope's name is not a String.
      parentRibScopeName = parentScope.name as String
      this.disabledCustomer = this@DisabledCustomerFragmentFactory.disabledCustomer
    })
}
