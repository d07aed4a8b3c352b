/*
 * Builds MvuRequiredInformation.Deps for Toothpick by looking up its three constructor arguments
 * in the scope it is given. Every annotation flag returns false, so nothing is scoped or cached
 * here, and each createInstance call constructs a fresh Deps.
 */
package com.privovik.squire.ribs.auth_flow.required_information.mvu

import toothpick.Factory
import toothpick.Scope

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "PublicApiImplicitType",
    "RedundantUnitReturnType",
    "RemoveRedundantBackticks"
)
class `MvuRequiredInformation$Deps__Factory` : Factory<MvuRequiredInformation.Deps> {
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  /**
   * Returns the scope unchanged, so lookups happen in whichever scope asked for Deps.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): MvuRequiredInformation.Deps {
    val targetScope = getTargetScope(scope)
    // Arguments are resolved in the Deps constructor's parameter order; reordering that
    // constructor means reordering these lookups and the call below.
    val param1 =
        targetScope.getInstance(com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams::class.java)
    val param2 =
        targetScope.getInstance(com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature::class.java)
    val param3 =
        targetScope.getInstance(com.privovik.squire.ribs.auth_flow.required_information.mvu.MvuRequiredInformation.ParentListener::class.java)
    return com.privovik.squire.ribs.auth_flow.required_information.mvu.MvuRequiredInformation.Deps(param1,
        param2, param3)
  }
}
