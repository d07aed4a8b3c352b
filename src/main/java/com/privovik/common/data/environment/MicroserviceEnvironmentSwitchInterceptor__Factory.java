/*
 * Builds a MicroserviceEnvironmentSwitchInterceptor for the Toothpick injector. createInstance
 * takes its scope from getTargetScope, asks that scope for an EnvironmentConfig and passes it to
 * the constructor. Every flag method returns false, so the factory declares no singleton,
 * releasable or scope lifetime for the interceptor.
 */
package com.privovik.common.data.environment;

import app.config.EnvironmentConfig;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MicroserviceEnvironmentSwitchInterceptor__Factory implements Factory<MicroserviceEnvironmentSwitchInterceptor> {
  @Override
  public MicroserviceEnvironmentSwitchInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnvironmentConfig environmentConfig = targetScope.getInstance(EnvironmentConfig.class);
    return new MicroserviceEnvironmentSwitchInterceptor(environmentConfig);
  }

  // Returns the requesting scope unchanged, so the EnvironmentConfig is looked up wherever the
  // interceptor was asked for.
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
