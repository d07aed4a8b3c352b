/*
 * Builds InAppReviewHelper for Toothpick by resolving seven collaborators from the caller's scope
 * and passing them to its constructor in the order the constructor declares. Six are looked up by
 * type alone, but the Router is looked up under a name, so an unnamed Router binding will not
 * satisfy it. Every annotation flag is false, so the factory requests no singleton or releasable
 * handling, and each call builds a new helper.
 */
package com.privovik.squire.ribs.home_screen.main.review;

import com.privovik.squire.data.auth.AuthorizationFeature;

import com.google.android.play.core.review.ReviewManager;

import app.lifecycle.ActivityWatcher;

import remoteconfig.ConfigProvider;

import app.review.effects.ReviewSheetView;

import com.github.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class InAppReviewHelper__Factory implements Factory<InAppReviewHelper> {
  @Override
  public InAppReviewHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    AuthorizationFeature authFeature = targetScope.getInstance(AuthorizationFeature.class);
    ReviewManager reviewManager = targetScope.getInstance(ReviewManager.class);
    ConfigProvider configProvider = targetScope.getInstance(ConfigProvider.class);
    // The string is the binding name, not a class to load. Only a Router bound under exactly this
    // name is returned, and renaming either side breaks the lookup at injection time.
    Router flowNavigation = targetScope.getInstance(Router.class, "com.privovik.squire.utils.mvu.FlowNavigation");
    InAppReviewAnalytics analytics = targetScope.getInstance(InAppReviewAnalytics.class);
    ReviewSheetView sheetView = targetScope.getInstance(ReviewSheetView.class);
    InAppReviewHelper inAppReviewHelper = new InAppReviewHelper(activityWatcher, authFeature,
        reviewManager, configProvider, flowNavigation, analytics, sheetView);
    return inAppReviewHelper;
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
