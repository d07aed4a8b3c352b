/*
 * Supplies ServicesRepository instances to Toothpick by resolving a ShopServiceApi and a
 * ServiceMapper from the given scope and passing both to the constructor.
 */
package com.privovik.squire.data.features.services;

import app.services2.ServiceMapper;

import shop.services.ShopServiceApi;

import toothpick.Factory;
import toothpick.Scope;

public final class ServicesRepository__Factory implements Factory<ServicesRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public ServicesRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies are looked up in
    // whatever scope requested the repository, not in some annotated scope.
    Scope parentScope  = getTargetScope(scope);
    ShopServiceApi shopServiceApi = (ShopServiceApi) parentScope.getInstance(shop.services.ShopServiceApi.class);
    ServiceMapper serviceMapper = (ServiceMapper) parentScope.getInstance(app.services2.ServiceMapper.class);
    // If either lookup throws, the exception leaves createInstance before any repository is built.
    return new ServicesRepository(shopServiceApi, serviceMapper);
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
