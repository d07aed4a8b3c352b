/*
 * Builds a CartApiProvider for Toothpick by fetching a Retrofit from the requesting scope and
 * passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CartApiProvider__Factory implements Factory<CartApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CartApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The FlagshipV3 qualifier name selects the Retrofit bound under that name, so dropping or
    // renaming the string would make the lookup return a different binding or none.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new CartApiProvider(retrofitBuilder);
  }

  /**
   * Each flag returns false, so this factory asks for no scoping, singleton caching or release.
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
