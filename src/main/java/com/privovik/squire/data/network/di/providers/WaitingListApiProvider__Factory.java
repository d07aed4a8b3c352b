/*
 * Builds a WaitingListApiProvider for Toothpick by fetching the unqualified Retrofit instance from
 * the requesting scope and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class WaitingListApiProvider__Factory implements Factory<WaitingListApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public WaitingListApiProvider createInstance(Scope scope) {
    // The target scope is simply the caller's scope, so Retrofit resolves from wherever the
    // provider was requested.
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class);
    return new WaitingListApiProvider(retrofitBuilder);
  }

  /**
   * All five flags return false, so this factory asks Toothpick for no scoping, singleton caching
   * or release.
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
