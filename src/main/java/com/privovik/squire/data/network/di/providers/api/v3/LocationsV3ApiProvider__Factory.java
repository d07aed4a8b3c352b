/*
 * Builds a LocationsV3ApiProvider for Toothpick by looking up a Retrofit in the requesting scope
 * and handing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationsV3ApiProvider__Factory implements Factory<LocationsV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LocationsV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Naming the FlagshipV3 qualifier picks the Retrofit bound under that name instead of the
    // unqualified one, resolved from the caller's own scope.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new LocationsV3ApiProvider(retrofitBuilder);
  }

  /**
   * All flags return false, so the factory asks Toothpick for no scoping, singleton caching or
   * release.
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
