package com.privovik.squire.data.network.di.providers;

import m70.y_2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new ConsentApiProvider per request from the scope's Retrofit builder binding; the
 * factory reports no singleton or scope annotation.
 */
public final class ConsentApiProvider__Factory implements Factory<ConsentApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public ConsentApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    y_2 retrofitBuilder = (y_2) parentScope.getInstance(m70.y_2.class);
    return new ConsentApiProvider(retrofitBuilder);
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
