/*
 * Builds a TimesApiProvider for Toothpick by taking a Retrofit from the requesting scope and
 * handing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers.api.v3;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class TimesApiProvider__Factory implements Factory<TimesApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public TimesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The qualifier name selects the FlagshipV3-bound Retrofit rather than the unqualified one, so
    // this provider shares that instance with the other providers in this package.
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class, "com.privovik.squire.data.network.di.qualifiers.FlagshipV3");
    return new TimesApiProvider(retrofitBuilder);
  }

  /**
   * All five flags return false, so this factory asks for no scoping, singleton caching or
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
