/*
 * Builds a UsersApiProvider for Toothpick by resolving a Retrofit from the requesting scope and
 * passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class UsersApiProvider__Factory implements Factory<UsersApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public UsersApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Passing the FlagshipV3 qualifier name means only the Retrofit bound under that name
    // satisfies this lookup, starting from the caller's scope.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new UsersApiProvider(retrofitBuilder);
  }

  /**
   * Each flag returns false, so the factory requests no scoping, singleton caching or release.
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
