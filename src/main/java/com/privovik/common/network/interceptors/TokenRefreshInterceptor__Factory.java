/*
 * Builds a TokenRefreshInterceptor for Toothpick. TokenStorage is resolved immediately from the
 * target scope, while TokenRefreshApi is wrapped in a Provider, so its instance is created only
 * when the interceptor first asks for it. Every flag method returns false, so no singleton,
 * releasable or scope lifetime is declared.
 */
package com.privovik.common.network.interceptors;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

import app.auth3.TokenRefreshApi;
import app.auth3.TokenStorage;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class TokenRefreshInterceptor__Factory implements Factory<TokenRefreshInterceptor> {
  @Override
  public TokenRefreshInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenStorage tokenStorage = targetScope.getInstance(TokenStorage.class);
    // The Provider is raw, which the rawtypes suppression on the class covers; get on it resolves
    // TokenRefreshApi lazily.
    Provider tokenRefreshApiProvider = targetScope.getProvider(TokenRefreshApi.class);
    return new TokenRefreshInterceptor(tokenStorage, tokenRefreshApiProvider);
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
