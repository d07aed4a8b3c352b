/*
 * Creates a ChooseCardSmallFeature whose only dependency, a CustomerRepository, comes from the
 * Toothpick scope passed in; nothing is cached, so each call yields a new feature.
 */
package com.privovik.squire.ribs.booking_flow.choose_card_small.feature;

import com.privovik.squire.data.repositories.CustomerRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseCardSmallFeature__Factory implements Factory<ChooseCardSmallFeature> {
  @Override
  public ChooseCardSmallFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // If the scope chain holds no CustomerRepository binding, getInstance throws here and the
        // feature is never constructed.
        return new ChooseCardSmallFeature(targetScope.getInstance(CustomerRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
