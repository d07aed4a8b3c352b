/*
 * Creates a CardsCache with its no-argument constructor and makes no lookups in the Toothpick
 * scope.
 */
package com.privovik.squire.data.repositories.cache.cards;

import toothpick.Factory;
import toothpick.Scope;

public final class CardsCache__Factory implements Factory<CardsCache> {
  /**
   * CustomerRepository__Factory resolves CardsCache through the scope. With all flags false here,
   * each such resolution gives a fresh cache unless the scope binds one.
   */
  @Override public CardsCache createInstance(Scope scope) {
    return new CardsCache();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
