/*
 * Lets the Toothpick injector build DeepLinkHelper, which takes no dependencies, so createInstance
 * ignores the scope and calls the no-argument constructor.
 */
package com.privovik.squire.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkHelper__Factory implements Factory<DeepLinkHelper> {
  @Override public DeepLinkHelper createInstance(Scope scope) {
    return new DeepLinkHelper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here and in the other flags means Toothpick keeps no shared instance, so every request
   * gets a new helper.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
