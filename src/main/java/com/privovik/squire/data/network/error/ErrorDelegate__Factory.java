package com.privovik.squire.data.network.error;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new ErrorDelegate; it takes no dependencies.
 */
public final class ErrorDelegate__Factory implements Factory<ErrorDelegate> {
  @SuppressWarnings("unchecked")
  @Override
  public ErrorDelegate createInstance(Scope scope) {
    return new ErrorDelegate();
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
