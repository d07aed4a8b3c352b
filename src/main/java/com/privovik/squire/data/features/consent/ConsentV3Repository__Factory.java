/*
 * Creates ConsentV3Repository instances for Toothpick, resolving one ConsentApi from the scope
 * passed in and constructing the repository around it.
 */
package com.privovik.squire.data.features.consent;

import consent.api2.ConsentApi;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentV3Repository__Factory implements Factory<ConsentV3Repository> {
  @SuppressWarnings("unchecked")
  @Override
  public ConsentV3Repository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // The class literal names consent.api2, so the V3 repository gets a different ConsentApi type
    // than ConsentRepository does, even though both files import it as ConsentApi.
    ConsentApi api = parentScope.getInstance(consent.api2.ConsentApi.class);
    return new ConsentV3Repository(api);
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
