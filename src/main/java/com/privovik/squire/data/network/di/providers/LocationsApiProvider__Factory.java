/*
 * Supplies LocationsApiProvider to Toothpick by resolving the Retrofit instance from the given
 * scope and wrapping it in the provider.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationsApiProvider__Factory implements Factory<LocationsApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public LocationsApiProvider createInstance(Scope scope) {
    // getTargetScope below returns the scope it receives, so the lookup happens in the very scope
    // that asked for the provider.
    Scope parentScope  = getTargetScope(scope);
    Retrofit retrofitBuilder = parentScope.getInstance(retrofit2.Retrofit.class);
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
