package com.privovik.squire.data.features.customers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a CurrentCustomerV3Repository from the bound Gson and the app's preferences.
 */
public final class CurrentCustomerV3Repository__Factory implements Factory<CurrentCustomerV3Repository> {
  @SuppressWarnings("unchecked")
  @Override
  public CurrentCustomerV3Repository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    com.google.gson.Gson gson = (com.google.gson.Gson) parentScope.getInstance(com.google.gson.Gson.class);
    android.content.SharedPreferences sharedPreferences = (android.content.SharedPreferences) parentScope.getInstance(android.content.SharedPreferences.class);
    return new CurrentCustomerV3Repository(gson, sharedPreferences);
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
