/*
 * Builds an UnauthorizedOkHttpClientProvider for Toothpick from four dependencies resolved in the
 * requesting scope: an Android Context, the ErrorToastInterceptor, the MaintenanceInterceptor and
 * the AuthConfig. Each is looked up by class alone, with no qualifier name, and the four are
 * passed straight to the provider's constructor.
 */
package com.privovik.squire.data.network.di.providers;

import android.content.Context;

import app.auth.AuthConfig;

import com.privovik.common.network.interceptors.ErrorToastInterceptor;
import com.privovik.common.network.interceptors.MaintenanceInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class UnauthorizedOkHttpClientProvider__Factory implements Factory<UnauthorizedOkHttpClientProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public UnauthorizedOkHttpClientProvider createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope, so all four lookups below resolve against the
    // same scope.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    ErrorToastInterceptor errorToastInterceptor = targetScope.getInstance(ErrorToastInterceptor.class);
    MaintenanceInterceptor maintenanceInterceptor = targetScope.getInstance(MaintenanceInterceptor.class);
    AuthConfig authConfig = targetScope.getInstance(AuthConfig.class);
    // The arguments must stay in the constructor's parameter order: Context, error-toast
    // interceptor, maintenance interceptor, then AuthConfig.
    return new UnauthorizedOkHttpClientProvider(context, errorToastInterceptor, maintenanceInterceptor, authConfig);
  }

  /**
   * Every flag here returns false, so the factory requests no scoping, singleton caching or
   * release.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
