package com.privovik.squire.data.network.di.providers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new MoshiProvider; it takes no dependencies.
 */
public final class MoshiProvider__Factory implements Factory<MoshiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public MoshiProvider createInstance(Scope scope) {
    return new MoshiProvider();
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
