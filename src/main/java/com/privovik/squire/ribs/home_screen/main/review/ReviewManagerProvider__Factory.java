/*
 * Builds ReviewManagerProvider for Toothpick from the Application bound in the caller's scope. The
 * annotation flags all report false, so the factory asks for no singleton, releasable or scoped
 * handling.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class ReviewManagerProvider__Factory implements Factory<ReviewManagerProvider> {
  @Override
  public ReviewManagerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is the only dependency, so this factory works in any scope that can see an
    // Application binding through itself or its parents.
    Application application = targetScope.getInstance(Application.class);
    ReviewManagerProvider reviewManagerProvider = new ReviewManagerProvider(application
    );
    return reviewManagerProvider;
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
