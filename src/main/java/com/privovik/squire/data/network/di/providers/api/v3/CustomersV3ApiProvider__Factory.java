/*
 * Builds a CustomersV3ApiProvider for Toothpick by taking a Retrofit from the requesting scope and
 * passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CustomersV3ApiProvider__Factory implements Factory<CustomersV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CustomersV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The qualifier string must match the name the FlagshipV3 Retrofit was bound under; otherwise
    // this lookup will not resolve to that instance.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new CustomersV3ApiProvider(retrofitBuilder);
  }

  /**
   * Each flag returns false, so Toothpick receives no scoping, singleton or release requests from
   * this factory.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
