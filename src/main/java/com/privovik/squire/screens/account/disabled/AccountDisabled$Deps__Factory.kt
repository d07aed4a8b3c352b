/*
 * Builds AccountDisabled.Deps for Toothpick by resolving a disabled customer, a flow router and a
 * parent listener from the scope it is handed, and passing them to the Deps constructor in that
 * order.
 */
package com.privovik.squire.screens.account.disabled

import toothpick.Factory
import toothpick.Scope

class `AccountDisabled$Deps__Factory` :
        Factory<AccountDisabled.Deps> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): AccountDisabled.Deps {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(com.privovik.squire.data.features.customers.DisabledCustomer::class.java)
    // Looked up under the FlowNavigation name to match the qualifier on the Deps router parameter,
    // so a Router bound without that name does not satisfy it.
    val param2 = targetScope.getInstance(com.github.terrakok.cicerone.Router::class.java, "com.privovik.squire.utils.mvu.FlowNavigation")
    val param3 = targetScope.getInstance(com.privovik.squire.screens.account.disabled.AccountDisabled.ParentListener::class.java)
    return AccountDisabled.Deps(param1, param2, param3)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
