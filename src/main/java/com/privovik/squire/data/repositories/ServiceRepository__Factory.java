/*
 * Builds a ServiceRepository from a ServicesApi and a ServicesCache looked up in the caller's
 * Toothpick scope.
 */
package com.privovik.squire.data.repositories;

import com.privovik.squire.data.network.apis.ServicesApi;
import com.privovik.squire.data.repositories.cache.services.ServicesCache;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceRepository__Factory implements Factory<ServiceRepository> {
  @Override public ServiceRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServicesApi arg1 = targetScope.getInstance(ServicesApi.class);
    // ServicesCache__Factory marks the cache as unscoped. Unless the scope binds ServicesCache
    // some other way, each repository built here therefore gets its own cache rather than a shared
    // one.
    ServicesCache arg2 = targetScope.getInstance(ServicesCache.class);
    return new ServiceRepository(arg1, arg2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so repeated requests build separate repositories.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
