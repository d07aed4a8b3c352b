package com.privovik.squire.data.network.di.providers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new GsonProvider; it takes no dependencies.
 */
public final class GsonProvider__Factory implements Factory<GsonProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public GsonProvider createInstance(Scope scope) {
    return new GsonProvider();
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
