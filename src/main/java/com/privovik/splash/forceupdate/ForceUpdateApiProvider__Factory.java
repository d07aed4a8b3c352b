/*
 * Toothpick factory that builds a ForceUpdateApiProvider. It takes the unqualified Moshi from the
 * scope, plus an OkHttpClient and a server URL string bound under the ForceUpdate name. These are
 * passed to the constructor in that order. Every annotation query returns false.
 */
package com.privovik.splash.forceupdate;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

/** Used to create instances of com.privovik.splash.forceupdate.ForceUpdateApiProvider. */
public final class ForceUpdateApiProvider__Factory implements Factory<ForceUpdateApiProvider> {
  @Override public ForceUpdateApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Moshi flagshipRetrofitConfig = targetScope.getInstance(Moshi.class);
    // The ForceUpdate name qualifier picks this client and URL apart from any unnamed OkHttpClient
    // or String bindings in the same scope.
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class, "com.privovik.splash.forceupdate.ForceUpdate");
    String serverUrl = targetScope.getInstance(String.class, "com.privovik.splash.forceupdate.ForceUpdate");
    return new ForceUpdateApiProvider(flagshipRetrofitConfig, okHttpClient, serverUrl);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged, so the named bindings have to be reachable from the scope
    // making the request.
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
