/*
 * Supplies Toothpick with a new ChooseBarberFeature on each request, each built around the
 * BarberRepository resolved from the requesting scope or one of its parents.
 */
package com.privovik.squire.ribs.booking_flow.choose_barber.feature;

import com.privovik.squire.data.repositories.BarberRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseBarberFeature__Factory implements Factory<ChooseBarberFeature> {
  @Override
  public ChooseBarberFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The repository is the feature's only dependency here; if no BarberRepository binding is
        // reachable, getInstance throws and no feature is created.
        return new ChooseBarberFeature(targetScope.getInstance(BarberRepository.class));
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
