/*
 * Builds a SignInApiProvider for Toothpick by taking the unqualified Retrofit instance from the
 * requesting scope and handing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInApiProvider__Factory implements Factory<SignInApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SignInApiProvider createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so the Retrofit lookup starts at
    // whatever scope asked for this provider.
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofitBuilder = targetScope.getInstance(Retrofit.class);
    return new SignInApiProvider(retrofitBuilder);
  }

  /**
   * Each of these flags returns false, so the factory asks for no scoping, singleton caching or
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
