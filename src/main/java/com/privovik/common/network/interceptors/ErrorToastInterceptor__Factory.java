package com.privovik.common.network.interceptors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new ErrorToastInterceptor; it takes no dependencies.
 */
public final class ErrorToastInterceptor__Factory implements Factory<ErrorToastInterceptor> {
  @SuppressWarnings("unchecked")
  @Override
  public ErrorToastInterceptor createInstance(Scope scope) {
    return new ErrorToastInterceptor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
