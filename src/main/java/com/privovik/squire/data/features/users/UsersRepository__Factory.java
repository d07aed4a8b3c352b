/*
 * Assembles a UsersRepository for Toothpick from four scope lookups: its UsersApi, the
 * current-customer V3 repository, the authorization feature and the remote config provider. They
 * are passed to the constructor in that order.
 */
package com.privovik.squire.data.features.users;

import remoteconfig.ConfigProvider;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UsersRepository__Factory implements Factory<UsersRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public UsersRepository createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // UsersApi sits in this same package yet is still fetched from the scope, so it has to be
    // resolvable there just like the imported dependencies.
    UsersApi api = parentScope.getInstance(com.privovik.squire.data.features.users.UsersApi.class);
    CurrentCustomerV3Repository currentCustomerRepository = parentScope.getInstance(com.privovik.squire.data.features.customers.CurrentCustomerV3Repository.class);
    AuthorizationFeature authorizationFeature = parentScope.getInstance(com.privovik.squire.data.auth.AuthorizationFeature.class);
    ConfigProvider configProvider = parentScope.getInstance(remoteconfig.ConfigProvider.class);
    // Each call returns a new UsersRepository; whether the four dependencies are shared between
    // calls depends on how the scope binds them, not on this factory.
    return new UsersRepository(api, currentCustomerRepository, authorizationFeature, configProvider);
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
