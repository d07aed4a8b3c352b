/*
 * Creates a ServicesCache with its no-argument constructor and looks up no dependencies.
 */
package com.privovik.squire.data.repositories.cache.services;

import toothpick.Factory;
import toothpick.Scope;

public final class ServicesCache__Factory implements Factory<ServicesCache> {
  @Override public ServicesCache createInstance(Scope scope) {
    // The scope parameter is not read, because there is nothing to resolve, and getTargetScope is
    // not consulted on this path.
    return new ServicesCache();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each request returns a new cache rather than a shared one.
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
