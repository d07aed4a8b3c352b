/*
 * Builds a BarberRepository for the Toothpick injector by looking up a BarbersApi and a
 * BarbersCache in the requesting scope and passing them to the constructor.
 */
package com.privovik.squire.data.repositories;

import com.privovik.squire.data.network.apis.BarbersApi;
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache;

import toothpick.Factory;
import toothpick.Scope;

public final class BarberRepository__Factory implements Factory<BarberRepository> {
  @Override public BarberRepository createInstance(Scope scope) {
    // Both lookups go through the scope that getTargetScope returns, which here is the caller's
    // own scope.
    Scope targetScope = getTargetScope(scope);
    BarbersApi arg1 = targetScope.getInstance(BarbersApi.class);
    BarbersCache arg2 = targetScope.getInstance(BarbersCache.class);
    return new BarberRepository(arg1, arg2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is false, so Toothpick treats the class as neither scoped nor a singleton,
   * and each injection calls createInstance again.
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
