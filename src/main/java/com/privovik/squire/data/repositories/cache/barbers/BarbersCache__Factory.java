/*
 * Creates a BarbersCache with its no-argument constructor and makes no lookups in the Toothpick
 * scope.
 */
package com.privovik.squire.data.repositories.cache.barbers;

import toothpick.Factory;
import toothpick.Scope;

public final class BarbersCache__Factory implements Factory<BarbersCache> {
  @Override public BarbersCache createInstance(Scope scope) {
    return new BarbersCache();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No singleton or scope flag is set, so each request through this factory yields a new, separate
   * cache, including each one BarberRepository__Factory asks for.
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
