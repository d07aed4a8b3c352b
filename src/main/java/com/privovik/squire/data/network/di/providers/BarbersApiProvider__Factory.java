/*
 * Provides BarbersApiProvider to Toothpick by taking the Retrofit instance from the scope it is
 * given and passing it to the constructor.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class BarbersApiProvider__Factory implements Factory<BarbersApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public BarbersApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // No cast is needed because Scope.getInstance is generic; as in the other API provider
    // factories, any resolution failure propagates before the provider is built.
    Retrofit retrofitBuilder = parentScope.getInstance(retrofit2.Retrofit.class);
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
