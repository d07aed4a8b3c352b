/*
 * Builds a PayfacV3ApiProvider for Toothpick by resolving a Retrofit from the requesting scope and
 * passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class PayfacV3ApiProvider__Factory implements Factory<PayfacV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public PayfacV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup carries the FlagshipV3 qualifier name, so it receives the Retrofit bound under
    // that name and not the unqualified binding.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new PayfacV3ApiProvider(retrofitBuilder);
  }

  /**
   * Every flag returns false, so this factory requests no scoping, singleton caching or release.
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
