package com.privovik.squire.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a ResourceProvider over the bound Application.
 */
public final class ResourceProvider__Factory implements Factory<ResourceProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public ResourceProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    android.app.Application application = (android.app.Application) parentScope.getInstance(android.app.Application.class);
    return new ResourceProvider(application);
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
