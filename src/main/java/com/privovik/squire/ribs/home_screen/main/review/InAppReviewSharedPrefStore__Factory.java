/*
 * Builds InAppReviewSharedPrefStore for Toothpick by taking the SharedPreferences bound in the
 * caller's scope and passing it to the constructor. All annotation flags report false.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class InAppReviewSharedPrefStore__Factory implements Factory<InAppReviewSharedPrefStore> {
  @Override
  public InAppReviewSharedPrefStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever SharedPreferences binding is visible from this scope is used. The factory picks no
    // file name itself, so the binding decides which preferences file backs the store.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    InAppReviewSharedPrefStore inAppReviewSharedPrefStore = new InAppReviewSharedPrefStore(sharedPreferences
    );
    return inAppReviewSharedPrefStore;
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
