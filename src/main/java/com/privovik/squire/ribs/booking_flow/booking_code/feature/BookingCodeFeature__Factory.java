/*
 * Builds a BookingCodeFeature from a Barber and a BarberRepository found in the given scope. The
 * Barber is looked up by its entity class, so createInstance only succeeds inside a scope chain
 * where a Barber value has been bound, typically alongside the repository.
 */
package com.privovik.squire.ribs.booking_flow.booking_code.feature;

import com.privovik.entities.Barber;
import com.privovik.squire.data.repositories.BarberRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BookingCodeFeature__Factory implements Factory<BookingCodeFeature> {
  @Override
  public BookingCodeFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Each call returns a new feature holding whatever Barber and repository the scope
        // resolves at that moment.
        return new BookingCodeFeature(targetScope.getInstance(Barber.class), targetScope.getInstance(BarberRepository.class));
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
