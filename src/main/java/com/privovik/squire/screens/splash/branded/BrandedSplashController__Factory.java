/*
 * Lets the Toothpick injector build BrandedSplashController: createInstance resolves ten
 * dependencies from the requesting scope, from a named Router through both splash channels to an
 * ActivityWatcher, then passes them to the constructor in the order they were fetched. All five
 * flag methods return false, so the controller is unscoped and is not cached as a singleton.
 */
package com.privovik.squire.screens.splash.branded;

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

public final class BrandedSplashController__Factory implements Factory<BrandedSplashController> {
  @Override public BrandedSplashController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Router is looked up under the name given here, so only a Router bound with exactly that
    // name matches; an unnamed Router binding in the scope is not used.
    Router arg0 = targetScope.getInstance(Router.class, "com.privovik.squire.utils.mvu.FlowNavigation");
    ConfigProvider arg1 = targetScope.getInstance(ConfigProvider.class);
    ForceUpdateApi arg2 = targetScope.getInstance(ForceUpdateApi.class);
    Lifecycle arg3 = targetScope.getInstance(Lifecycle.class);
    ErrorDelegate arg4 = targetScope.getInstance(ErrorDelegate.class);
    SplashResultChannel arg5 = targetScope.getInstance(SplashResultChannel.class);
    SplashEventChannel arg6 = targetScope.getInstance(SplashEventChannel.class);
    Versioned arg7 = targetScope.getInstance(Versioned.class);
    // ConfigProvider and FirebaseRemoteConfigProvider are separate keys, so the scope needs a
    // binding for each, even if both point at one object.
    FirebaseRemoteConfigProvider arg8 = targetScope.getInstance(FirebaseRemoteConfigProvider.class);
    ActivityWatcher arg9 = targetScope.getInstance(ActivityWatcher.class);
    return new BrandedSplashController(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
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
