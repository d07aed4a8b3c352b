/*
 * Creates a LocationBookingHelper from an ActivityWatcher and a UriParser found in the given
 * Toothpick scope, returning a new helper on every call because no singleton or scope flag is set.
 */
package com.privovik.squire.ribs.booking_flow.booking.tools;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationBookingHelper__Factory implements Factory<LocationBookingHelper> {
  @Override
  public LocationBookingHelper createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // UriParser needs no import because it sits in the same package as the helper; both
        // lookups must succeed or construction throws.
        return new LocationBookingHelper(targetScope.getInstance(ActivityWatcher.class), targetScope.getInstance(UriParser.class));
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
