/*
 * Assembles an AuthorizationFeature from ten dependencies resolved in the requesting scope and
 * passes them to its constructor by position. The factory keeps no state and sets no singleton,
 * scope or releasable flag, so each createInstance call builds a separate feature holding its own
 * references to those dependencies. getTargetScope returns its argument, so resolution happens in
 * the scope that asked.
 */
package com.privovik.squire.data.auth;

import android.content.SharedPreferences;

import app.auth3.TokenStorage;

import analytics3.AnalyticsService;
import analytics3.PiiService;

import app.auth.effects.ExtraConfig;

import backend.BackendFactory;

import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.screens.splash.SplashShowingHelper;
import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationFeature__Factory implements Factory<AuthorizationFeature> {
  @Override
  public AuthorizationFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved as TokenStorage even though the local is named auth401Listener; it becomes the
    // constructor's first argument.
    TokenStorage auth401Listener = targetScope.getInstance(TokenStorage.class);
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    CustomerRepository customerRepository = targetScope.getInstance(CustomerRepository.class);
    SignInApi signInApi = targetScope.getInstance(SignInApi.class);
    AnalyticsService analyticsService = targetScope.getInstance(AnalyticsService.class);
    PiiService piiService = targetScope.getInstance(PiiService.class);
    Gson gson = targetScope.getInstance(com.google.gson.Gson.class);
    ExtraConfig extraConfig = targetScope.getInstance(ExtraConfig.class);
    BackendFactory backendFactory = targetScope.getInstance(BackendFactory.class);
    SplashShowingHelper splashShowingHelper = targetScope.getInstance(SplashShowingHelper.class);
    return new AuthorizationFeature(auth401Listener, sharedPreferences, customerRepository, signInApi, analyticsService, piiService, gson, extraConfig, backendFactory, splashShowingHelper);
  }

  /**
   * Returning the incoming scope means this factory never moves creation into a parent or
   * annotated scope of its own.
   */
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
