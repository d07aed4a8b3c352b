/*
 * Creates ConsentRepository instances for Toothpick by fetching a ConsentApi from the caller's
 * scope and handing it to the constructor.
 */
package com.privovik.squire.data.features.consent;

import consent.api.ConsentApi;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentRepository__Factory implements Factory<ConsentRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public ConsentRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // This is the consent.api ConsentApi, not the consent.api2 type of the same simple name that
    // ConsentV3Repository receives, so the package here must stay as imported.
    ConsentApi api = parentScope.getInstance(consent.api.ConsentApi.class);
    return new ConsentRepository(api);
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
