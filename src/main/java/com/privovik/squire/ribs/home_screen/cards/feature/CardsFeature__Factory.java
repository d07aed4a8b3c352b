/*
 * Creates a CardsFeature by resolving a CustomerRepository from the Toothpick scope it receives
 * and handing it to the constructor. Since getTargetScope returns that scope unchanged and every
 * flag method returns false, the factory declares no scope, singleton or releasable behaviour for
 * the feature.
 */
package com.privovik.squire.ribs.home_screen.cards.feature;

import com.privovik.squire.data.repositories.CustomerRepository;

/** Factory for {@link CardsFeature}. */
public final class CardsFeature__Factory implements toothpick.Factory<CardsFeature> {
  public CardsFeature createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    CustomerRepository parameter1 = targetScope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class);
    return new CardsFeature(parameter1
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
