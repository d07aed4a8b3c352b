/*
 * Builds a ServicesV3ApiProvider for Toothpick by fetching a Retrofit from the requesting scope
 * and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ServicesV3ApiProvider__Factory implements Factory<ServicesV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ServicesV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The FlagshipV3 qualifier name restricts the lookup to the Retrofit bound under that name,
    // searched from the caller's scope that getTargetScope returns.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new ServicesV3ApiProvider(retrofitBuilder);
  }

  /**
   * Each flag returns false, so Toothpick gets no scoping, singleton or release requests from this
   * factory.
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
