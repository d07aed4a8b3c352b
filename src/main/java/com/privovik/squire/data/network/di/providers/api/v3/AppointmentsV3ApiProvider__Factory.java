/*
 * Builds an AppointmentsV3ApiProvider for Toothpick by taking a Retrofit from the requesting scope
 * and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class AppointmentsV3ApiProvider__Factory implements Factory<AppointmentsV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AppointmentsV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup names the FlagshipV3 qualifier, so it receives the Retrofit bound under that name
    // rather than the unqualified Retrofit used by the factories in the parent package.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new AppointmentsV3ApiProvider(retrofitBuilder);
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
