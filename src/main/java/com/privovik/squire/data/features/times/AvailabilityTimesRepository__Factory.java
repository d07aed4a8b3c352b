/*
 * Creates AvailabilityTimesRepository for Toothpick by resolving the availability API and a
 * BarbersRepository from the given scope and passing them to the constructor.
 */
package com.privovik.squire.data.features.times;

import app.availability.AvailabilityTimesApi;

import com.privovik.squire.data.features.barbers.BarbersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailabilityTimesRepository__Factory implements Factory<AvailabilityTimesRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public AvailabilityTimesRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    AvailabilityTimesApi api2 = (AvailabilityTimesApi) parentScope.getInstance(app.availability.AvailabilityTimesApi.class);
    // Resolving BarbersRepository goes through the injector like any other dependency, so its own
    // dependencies are created first, before this constructor runs.
    BarbersRepository barbersRepository2 = (com.privovik.squire.data.features.barbers.BarbersRepository) parentScope.getInstance(com.privovik.squire.data.features.barbers.BarbersRepository.class);
    // The names api2 and barbersRepository2 are only locals; the constructor receives the API
    // first and the barbers repository second.
    return new AvailabilityTimesRepository(api2, barbersRepository2);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
