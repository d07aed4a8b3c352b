/*
 * Creates a ChooseServiceFeature by asking the given Toothpick scope for a ServiceRepository and
 * passing it to the constructor. getTargetScope returns that scope unchanged and every
 * has…Annotation method returns false, so this factory marks no scope, singleton or releasable
 * behaviour.
 */
package com.privovik.squire.ribs.booking_flow.choose_service.feature;

import com.privovik.squire.data.repositories.ServiceRepository;

/** Factory for {@link ChooseServiceFeature}. */
public final class ChooseServiceFeature__Factory implements toothpick.Factory<ChooseServiceFeature> {
  public ChooseServiceFeature createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    // Resolved in the caller's scope itself, so a ServiceRepository binding must be reachable from
    // there.
    ServiceRepository parameter1 = targetScope.getInstance(com.privovik.squire.data.repositories.ServiceRepository.class);
    return new ChooseServiceFeature(parameter1
    );
  }

  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
