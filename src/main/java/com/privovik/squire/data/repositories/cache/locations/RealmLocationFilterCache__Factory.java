/*
 * Supplies RealmLocationFilterCache instances through Toothpick by calling the no-argument
 * constructor, without consulting the scope.
 */
package com.privovik.squire.data.repositories.cache.locations;

import toothpick.Factory;
import toothpick.Scope;

public final class RealmLocationFilterCache__Factory implements Factory<RealmLocationFilterCache> {
  @Override public RealmLocationFilterCache createInstance(Scope scope) {
    return new RealmLocationFilterCache();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so instances are neither singletons nor scoped, and each call to
   * createInstance returns a new cache object rather than one shared across requests.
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
