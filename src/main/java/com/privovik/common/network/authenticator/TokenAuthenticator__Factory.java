/*
 * Builds a TokenAuthenticator for Toothpick. TokenStorage and Auth401Listener are resolved at once
 * from the target scope, while TokenRefreshApi is passed as a Provider, so it is only resolved
 * when the authenticator calls get on it. All flag methods return false, so no singleton,
 * releasable or scope lifetime is declared.
 */
package com.privovik.common.network.authenticator;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

import app.auth.Auth401Listener;
import app.auth3.TokenRefreshApi;
import app.auth3.TokenStorage;

/**
 * The rawtypes suppression covers the untyped Provider handed to the constructor.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class TokenAuthenticator__Factory implements Factory<TokenAuthenticator> {
  @Override
  public TokenAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenStorage tokenStorage = targetScope.getInstance(TokenStorage.class);
    Auth401Listener auth401Listener = targetScope.getInstance(Auth401Listener.class);
    // getProvider returns a handle rather than an instance, deferring TokenRefreshApi lookup until
    // first use.
    Provider tokenRefreshApiProvider = targetScope.getProvider(TokenRefreshApi.class);
    return new TokenAuthenticator(tokenStorage, auth401Listener, tokenRefreshApiProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
