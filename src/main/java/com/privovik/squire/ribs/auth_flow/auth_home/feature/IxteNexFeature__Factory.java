/*
 * Lets Toothpick build IxteNexFeature objects on demand from the scope it is given.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.feature;

import remoteconfig.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for IxteNexFeature; it needs only a ConfigProvider from the scope and creates
 * a new instance each call.
 */
public final class IxteNexFeature__Factory implements Factory<IxteNexFeature> {
  @Override
  public IxteNexFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new IxteNexFeature(
        targetScope.getInstance(ConfigProvider.class)
    );
  }

  /**
   * Returning the incoming scope means the ConfigProvider is found in that scope or, failing that,
   * in one of its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With this and the other flags false, Toothpick neither caches the feature nor marks it
   * releasable.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
