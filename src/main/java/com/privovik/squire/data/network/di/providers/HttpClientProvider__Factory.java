/*
 * Assembles an HttpClientProvider for Toothpick from eight dependencies pulled out of the given
 * scope: an Android Context, a token authenticator, and four interceptors for authorization, error
 * toasts, maintenance and token refresh. The auth config and an environment-switch interceptor
 * make up the rest. They are resolved one after another in the order the constructor takes them,
 * and the finished provider is returned with every flag method reporting false.
 */
package com.privovik.squire.data.network.di.providers;

import android.content.Context;

import app.auth.AuthConfig;

import com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor;
import com.privovik.common.network.authenticator.TokenAuthenticator;
import com.privovik.common.network.interceptors.AuthorizationInterceptor;
import com.privovik.common.network.interceptors.ErrorToastInterceptor;
import com.privovik.common.network.interceptors.MaintenanceInterceptor;
import com.privovik.common.network.interceptors.TokenRefreshInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpClientProvider__Factory implements Factory<HttpClientProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public HttpClientProvider createInstance(Scope scope) {
    Scope parentScope  = getTargetScope(scope);
    // Context is requested by the general Android type, so the scope's Context binding, not an
    // Application binding, is what reaches the client provider.
    Context context = (Context) parentScope.getInstance(android.content.Context.class);
    TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) parentScope.getInstance(com.privovik.common.network.authenticator.TokenAuthenticator.class);
    AuthorizationInterceptor authInterceptor = (AuthorizationInterceptor) parentScope.getInstance(com.privovik.common.network.interceptors.AuthorizationInterceptor.class);
    ErrorToastInterceptor errorToastInterceptor = (ErrorToastInterceptor) parentScope.getInstance(com.privovik.common.network.interceptors.ErrorToastInterceptor.class);
    MaintenanceInterceptor maintenanceInterceptor = (MaintenanceInterceptor) parentScope.getInstance(com.privovik.common.network.interceptors.MaintenanceInterceptor.class);
    TokenRefreshInterceptor tokenRefreshInterceptor = (TokenRefreshInterceptor) parentScope.getInstance(com.privovik.common.network.interceptors.TokenRefreshInterceptor.class);
    AuthConfig authConfig = (AuthConfig) parentScope.getInstance(app.auth.AuthConfig.class);
    MicroserviceEnvironmentSwitchInterceptor environmentSwitchInterceptor = (MicroserviceEnvironmentSwitchInterceptor) parentScope.getInstance(com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor.class);
    // All eight argument types differ, so a slip in order fails to compile; when adding an
    // interceptor, keep this list in step with the HttpClientProvider constructor and add the
    // matching lookup above it.
    return new HttpClientProvider(context, tokenAuthenticator, authInterceptor, errorToastInterceptor, maintenanceInterceptor, tokenRefreshInterceptor, authConfig, environmentSwitchInterceptor);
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
