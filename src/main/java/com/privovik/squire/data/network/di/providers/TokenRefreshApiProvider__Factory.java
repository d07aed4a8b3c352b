/*
 * Builds a TokenRefreshApiProvider for Toothpick by looking up the unqualified Retrofit instance
 * in the requesting scope and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenRefreshApiProvider__Factory implements Factory<TokenRefreshApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public TokenRefreshApiProvider createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the Retrofit binding is resolved from there
    // rather than from a fixed scope.
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class);
    return new TokenRefreshApiProvider(retrofitBuilder);
  }

  /**
   * All five flags return false, so Toothpick gets no scoping, singleton or release requests from
   * this factory.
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
