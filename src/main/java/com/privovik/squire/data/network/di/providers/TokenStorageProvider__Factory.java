/*
 * Builds a TokenStorageProvider for Toothpick by resolving an AuthTokenStore from the requesting
 * scope and passing it to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers;

import auth.AuthTokenStore;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenStorageProvider__Factory implements Factory<TokenStorageProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public TokenStorageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The AuthTokenStore is looked up without a qualifier name in the caller's scope, because
    // getTargetScope returns that scope as is.
    AuthTokenStore auth401Listener = targetScope.getInstance(AuthTokenStore.class);
    return new TokenStorageProvider(auth401Listener);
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
