/*
 * Builds StripeProvider for Toothpick by fetching its two constructor arguments, the Application
 * and the String named "StripeKey", from the scope it is given.
 */
package com.privovik.squire.data.stripe;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for StripeProvider; the key is the String bound under the name "StripeKey".
 */
public final class StripeProvider__Factory implements Factory<StripeProvider> {
  @Override
  public StripeProvider createInstance(Scope scope) {
    // The target scope is the scope passed in, so both dependencies are resolved through it.
    Scope targetScope = getTargetScope(scope);
    return new StripeProvider(
        targetScope.getInstance(Application.class),
        targetScope.getInstance(String.class, "StripeKey")
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, so Toothpick sees StripeProvider as unscoped and not
   * releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
