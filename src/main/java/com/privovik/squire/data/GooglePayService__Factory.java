/*
 * Builds a new GooglePayService on each request by pulling its four dependencies from the given
 * Toothpick scope. Every has...Annotation method returns false, so the instance is not a
 * singleton, not scope-bound and not releasable. getTargetScope returns the caller's scope
 * unchanged, so all lookups happen in whichever scope asked.
 */
package com.privovik.squire.data;

import android.content.res.Resources;

import app.lifecycle.ActivityWatcher;

import remoteconfig.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class GooglePayService__Factory implements Factory<com.privovik.squire.data.GooglePayService> {
  @Override
  public com.privovik.squire.data.GooglePayService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivityWatcher activityWatcher = targetScope.getInstance(ActivityWatcher.class);
    Resources resources = targetScope.getInstance(Resources.class);
    // The key is resolved by its name qualifier because a plain String binding could not tell this
    // value apart from other strings.
    String key = targetScope.getInstance(java.lang.String.class, "StripeKey");
    ConfigProvider configProvider = targetScope.getInstance(ConfigProvider.class);
    return new GooglePayService(activityWatcher, resources, key, configProvider);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
