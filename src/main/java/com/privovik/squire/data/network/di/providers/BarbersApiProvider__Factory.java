package com.privovik.squire.data.network.di.providers;

import m70.y_2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new BarbersApiProvider per request from the Retrofit builder bound in the scope; all
 * annotation flags are false, so no caching is done.
 */
public final class BarbersApiProvider__Factory implements Factory<BarbersApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public BarbersApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    y_2 retrofitBuilder = (y_2) parentScope.getInstance(m70.y_2.class);
    return new BarbersApiProvider(retrofitBuilder);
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
