/*
 * Lets the Toothpick injector build SplashShowingHelper around the SplashResultChannel found in
 * the requesting scope.
 */
package com.privovik.squire.screens.splash;

import app.splash.SplashResultChannel;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashShowingHelper__Factory implements Factory<SplashShowingHelper> {
  @Override public SplashShowingHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The channel comes from the scope, so if that binding is scoped, the helper shares the same
    // channel object with every other class that resolves it in that scope.
    SplashResultChannel arg0 = targetScope.getInstance(SplashResultChannel.class);
    return new SplashShowingHelper(arg0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
