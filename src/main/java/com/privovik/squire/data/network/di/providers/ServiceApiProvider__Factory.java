/*
 * Supplies ServiceApiProvider to Toothpick, resolving Retrofit from the given scope and passing it
 * to the constructor.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceApiProvider__Factory implements Factory<ServiceApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public ServiceApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    Retrofit retrofitBuilder = parentScope.getInstance(retrofit2.Retrofit.class);
    // The provider takes no other input, so any change in the Retrofit binding, such as its base
    // URL or converters, changes what this provider works with.
    return new ServiceApiProvider(retrofitBuilder);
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
