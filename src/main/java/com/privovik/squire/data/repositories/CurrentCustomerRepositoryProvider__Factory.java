package com.privovik.squire.data.repositories;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a CurrentCustomerRepositoryProvider over the bound CurrentCustomerV3Repository.
 */
public final class CurrentCustomerRepositoryProvider__Factory implements Factory<CurrentCustomerRepositoryProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public CurrentCustomerRepositoryProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    com.privovik.squire.data.features.customers.CurrentCustomerV3Repository currentCustomerV3Repository = (com.privovik.squire.data.features.customers.CurrentCustomerV3Repository) parentScope.getInstance(com.privovik.squire.data.features.customers.CurrentCustomerV3Repository.class);
    return new CurrentCustomerRepositoryProvider(currentCustomerV3Repository);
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
