/*
 * Builds a RealmRecentSearchesCache around a Clock taken from the Toothpick scope; unlike the
 * other cache factories here, it needs a dependency.
 */
package com.privovik.squire.data.repositories.cache.locations;

import clock.Clock;

import toothpick.Factory;
import toothpick.Scope;

public final class RealmRecentSearchesCache__Factory implements Factory<RealmRecentSearchesCache> {
  @Override public RealmRecentSearchesCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Clock must be bound in the scope. If it cannot be resolved, the lookup throws and no
    // cache is built.
    Clock arg1 = targetScope.getInstance(Clock.class);
    return new RealmRecentSearchesCache(arg1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each request gets a new cache holding whatever Clock the scope
   * resolves at that moment.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
