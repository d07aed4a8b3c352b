/*
 * Constructs a SignupFeature for Toothpick by resolving its eight collaborators from the
 * requesting scope: repositories, error handling, authorization, the sign-in API and token
 * storage. The annotation flags all report false and the target scope is the one given, so nothing
 * here asks Toothpick to cache or rescope the instance.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature;

import toothpick.Factory;
import toothpick.Scope;

public final class SignupFeature__Factory implements Factory<SignupFeature> {
  @Override
  public SignupFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance is resolved by class alone, so an unnamed binding for every one of these
    // types must be reachable from the scope.
    return new SignupFeature(targetScope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class), targetScope.getInstance(com.privovik.squire.data.repositories.AppointmentRepository.class), targetScope.getInstance(app.main.ErrorReporter.class), targetScope.getInstance(com.privovik.squire.data.network.error.ErrorDelegate.class), targetScope.getInstance(com.privovik.squire.data.auth.AuthorizationFeature.class), targetScope.getInstance(com.privovik.squire.data.network.apis.SignInApi.class), targetScope.getInstance(com.privovik.squire.data.features.users.UsersRepository.class), targetScope.getInstance(app.auth3.TokenStorage.class));
  }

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
}
