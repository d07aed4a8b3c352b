/*
 * Builds a ProfileFeature for Toothpick by resolving its four dependencies from the requesting
 * scope and passing them to the constructor. Every annotation query returns false, so the factory
 * declares no scope, singleton or releasable binding, and getTargetScope resolves against the
 * scope it is handed.
 */
package com.privovik.squire.ribs.profile_flow.profile.feature;

import app.main.ErrorReporter;

import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.repositories.CustomerRepository;

import com.badoo.ribs.android.PermissionRequester;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileFeature__Factory implements Factory<ProfileFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ProfileFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups feed constructor parameters by position, so their order must match
    // ProfileFeature's constructor; a missing binding makes getInstance fail before construction.
    CustomerRepository param1 = targetScope.getInstance(CustomerRepository.class);
    PermissionRequester param2 = targetScope.getInstance(PermissionRequester.class);
    ErrorReporter param3 = targetScope.getInstance(ErrorReporter.class);
    UsersRepository param4 = targetScope.getInstance(UsersRepository.class);
    return new ProfileFeature(
      param1,
      param2,
      param3,
      param4
    );
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
