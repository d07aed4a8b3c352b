/*
 * Lets the Toothpick injector build FlagshipSplashController from the same ten dependencies the
 * branded splash uses, all resolved from the requesting scope and passed to the constructor in
 * lookup order. The Router is the only named lookup. The five flag methods all return false, so no
 * instance is kept as a singleton and each request creates a new controller.
 */
package com.privovik.squire.screens.splash.flagship;

import com.privovik.squire.data.network.error.ErrorDelegate;

import app.splash.SplashEventChannel;
import app.splash.SplashResultChannel;
import com.privovik.splash.forceupdate.ForceUpdateApi;
import app.lifecycle3.Lifecycle;
import app.ui.delegates.Versioned;

import remoteconfig.ConfigProvider;
import remoteconfig.FirebaseRemoteConfigProvider;

import com.github.terrakok.cicerone.Router;

import app.lifecycle.ActivityWatcher;

import toothpick.Factory;
import toothpick.Scope;

public final class FlagshipSplashController__Factory implements Factory<FlagshipSplashController> {
  @Override public FlagshipSplashController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Needs a Router bound under this exact name; a plain Router binding will not satisfy the
    // lookup.
    Router arg0 = targetScope.getInstance(Router.class, "com.privovik.squire.utils.mvu.FlowNavigation");
    ConfigProvider arg1 = targetScope.getInstance(ConfigProvider.class);
    ForceUpdateApi arg2 = targetScope.getInstance(ForceUpdateApi.class);
    Lifecycle arg3 = targetScope.getInstance(Lifecycle.class);
    ErrorDelegate arg4 = targetScope.getInstance(ErrorDelegate.class);
    SplashResultChannel arg5 = targetScope.getInstance(SplashResultChannel.class);
    SplashEventChannel arg6 = targetScope.getInstance(SplashEventChannel.class);
    Versioned arg7 = targetScope.getInstance(Versioned.class);
    FirebaseRemoteConfigProvider arg8 = targetScope.getInstance(FirebaseRemoteConfigProvider.class);
    ActivityWatcher arg9 = targetScope.getInstance(ActivityWatcher.class);
    // Because resolution runs in argument order, a failure partway through, for example at arg4,
    // stops before arg5 to arg9 are requested, and no controller is constructed.
    return new FlagshipSplashController(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
