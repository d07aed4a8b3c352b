/*
 * Dialog factory for a disabled customer: the argument is ignored, and each call returns a new
 * AccountDisabledFragment carrying the parent scope's name and the customer.
 */
package app.disabled

import androidx.fragment.app.Fragment
import app.accountdisabled.impl.AccountDisabledFragment
import com.privovik.squire.data.features.customers.DisabledCustomer
import toothpick.Scope

class DisabledCustomerDialog(
  private val parentScope: Scope,
  private val disabledCustomer: DisabledCustomer
) : (Any?) -> Fragment {
  override fun invoke(argument: Any?): Fragment =
    AccountDisabledFragment().apply {
      parentRibScopeName = parentScope.name as String
      this.disabledCustomer = this@DisabledCustomerDialog.disabledCustomer
    }
}
