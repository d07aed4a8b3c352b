/*
 * Creates a RequiredInformationViewModel from the MvuRequiredInformation.Deps bundle found in the
 * requesting scope, producing a new instance per request because none of the flags asks Toothpick
 * for caching, release or a scope annotation.
 */
package com.privovik.squire.ribs.auth_flow.required_information.mvu;

import toothpick.Factory;
import toothpick.Scope;

public final class RequiredInformationViewModel__Factory implements Factory<RequiredInformationViewModel> {
  @Override
  public RequiredInformationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new RequiredInformationViewModel(
        targetScope.getInstance(com.privovik.squire.ribs.auth_flow.required_information.mvu.MvuRequiredInformation.Deps.class)
    );
  }

  /**
   * Passing the scope through unchanged keeps the lookup of Deps in the caller's scope chain.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
