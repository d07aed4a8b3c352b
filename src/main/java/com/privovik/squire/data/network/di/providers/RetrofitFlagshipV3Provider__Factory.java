/*
 * Builds RetrofitFlagshipV3Provider for Toothpick from an OkHttpClient, the environment config and
 * a Moshi instance. All three are resolved from the given scope and passed to the constructor in
 * that order.
 */
package com.privovik.squire.data.network.di.providers;

import app.config.EnvironmentConfig;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitFlagshipV3Provider__Factory implements Factory<RetrofitFlagshipV3Provider> {
  @SuppressWarnings("unchecked")
  @Override
  public RetrofitFlagshipV3Provider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    OkHttpClient client = parentScope.getInstance(okhttp3.OkHttpClient.class);
    EnvironmentConfig environmentConfig = parentScope.getInstance(app.config.EnvironmentConfig.class);
    // RetrofitProvider's factory resolves Gson, while this one resolves Moshi; both take the same
    // unnamed OkHttpClient and EnvironmentConfig bindings, so their inputs differ only in the JSON
    // library handed over.
    Moshi flagshipRetrofitConfig = parentScope.getInstance(com.squareup.moshi.Moshi.class);
    return new RetrofitFlagshipV3Provider(client, environmentConfig, flagshipRetrofitConfig);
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
