/*
 * Creates a PayFacPaymentsRepository for Toothpick by resolving a TokenService from the target
 * scope and handing it to the constructor. All annotation flags return false, so the repository
 * gets no singleton or releasable lifetime and no binding to a named scope.
 */
package com.privovik.common.data.payment;

import app.core2.TokenService;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class PayFacPaymentsRepository__Factory implements Factory<PayFacPaymentsRepository> {
  @Override
  public PayFacPaymentsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TokenService tokenService = targetScope.getInstance(TokenService.class);
    return new PayFacPaymentsRepository(tokenService);
  }

  // With no scope annotation, the requesting scope itself serves as the target.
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
