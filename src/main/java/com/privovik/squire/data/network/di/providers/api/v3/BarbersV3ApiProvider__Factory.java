/*
 * Builds a BarbersV3ApiProvider for Toothpick by resolving a Retrofit from the requesting scope
 * and handing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class BarbersV3ApiProvider__Factory implements Factory<BarbersV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public BarbersV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because the FlagshipV3 qualifier name is given, this resolves the Retrofit bound under that
    // name, not the unqualified Retrofit, starting from the caller's own scope.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new BarbersV3ApiProvider(retrofitBuilder);
  }

  /**
   * All flags return false, so Toothpick gets no scoping, singleton or release requests from this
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
