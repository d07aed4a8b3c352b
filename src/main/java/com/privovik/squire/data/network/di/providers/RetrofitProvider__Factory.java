/*
 * Creates RetrofitProvider for Toothpick from an OkHttpClient, the environment config and a Gson
 * instance. Each is resolved from the scope it is given and passed to the constructor in that
 * order.
 */
package com.privovik.squire.data.network.di.providers;

import com.google.gson.Gson;

import app.config.EnvironmentConfig;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitProvider__Factory implements Factory<RetrofitProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public RetrofitProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // The OkHttpClient comes from whatever the scope binds for that type, which ties this Retrofit
    // to the shared client setup rather than to a client built here.
    OkHttpClient client = (OkHttpClient) parentScope.getInstance(okhttp3.OkHttpClient.class);
    EnvironmentConfig environmentConfig = (EnvironmentConfig) parentScope.getInstance(app.config.EnvironmentConfig.class);
    Gson gson = (Gson) parentScope.getInstance(com.google.gson.Gson.class);
    return new RetrofitProvider(client, environmentConfig, gson);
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
