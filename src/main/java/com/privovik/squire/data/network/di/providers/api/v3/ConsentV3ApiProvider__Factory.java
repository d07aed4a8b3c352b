/*
 * Builds a ConsentV3ApiProvider for Toothpick by resolving a Retrofit from the requesting scope
 * and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentV3ApiProvider__Factory implements Factory<ConsentV3ApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ConsentV3ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the Retrofit bound under the FlagshipV3 qualifier name matches this lookup, and the
    // search starts at the caller's scope because getTargetScope returns it unchanged.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new ConsentV3ApiProvider(retrofitBuilder);
  }

  /**
   * All five flags return false, so the factory requests no scoping, singleton caching or release.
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
