/*
 * Builds CustomerApiProvider for Toothpick by resolving Retrofit from the scope passed in and
 * giving it to the constructor.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CustomerApiProvider__Factory implements Factory<CustomerApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public CustomerApiProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    Retrofit retrofitBuilder = parentScope.getInstance(retrofit2.Retrofit.class);
    // A new provider is created on each call; whether the Retrofit it receives is shared depends
    // only on how the scope binds Retrofit.
    return new CustomerApiProvider(retrofitBuilder);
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
