package com.privovik.squire.data.network.di.providers;

import m70.y_2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new LocationsApiProvider per request from the Retrofit builder binding in the scope; no
 * instance is cached.
 */
public final class LocationsApiProvider__Factory implements Factory<LocationsApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public LocationsApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    y_2 retrofitBuilder = (y_2) parentScope.getInstance(m70.y_2.class);
    return new LocationsApiProvider(retrofitBuilder);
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
