/*
 * Each call creates an AccountDeletionFlowFragment and stores the parent scope's name in it,
 * ignoring the argument.
 */
package app.navigation

import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment
import toothpick.Scope

class AccountDeletionFlowFactory(
  private val parentScope: Scope
) : (Void?) -> Any {
  override fun invoke(binding: Void?): Any =
    (AccountDeletionFlowFragment().apply {
      parentRibScopeName = parentScope.name as String
    })
}
