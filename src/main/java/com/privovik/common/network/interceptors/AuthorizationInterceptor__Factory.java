/*
 * Creates an AuthorizationInterceptor for Toothpick by pulling the TokenStorage from the target
 * scope and passing it to the constructor. Each flag method returns false, so the interceptor has
 * no declared singleton, releasable or scope lifetime.
 */
package com.privovik.common.network.interceptors;

import toothpick.Factory;
import toothpick.Scope;

import app.auth3.TokenStorage;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class AuthorizationInterceptor__Factory implements Factory<AuthorizationInterceptor> {
  @Override
  public AuthorizationInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenStorage tokenStorage = targetScope.getInstance(TokenStorage.class);
    return new AuthorizationInterceptor(tokenStorage);
  }

  // Returns the caller's scope, so the TokenStorage is the one visible from where the interceptor
  // is requested.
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
