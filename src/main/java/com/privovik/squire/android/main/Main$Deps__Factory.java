/*
 * A Toothpick factory for Main.Deps. It resolves the four constructor arguments from the
 * requesting scope and passes them in declaration order.
 */
package com.privovik.squire.android.main;

import analytics3.AnalyticsService;
import app.splash2.SplashStateMachine;
import com.github.terrakok.cicerone.Router;
import com.privovik.squire.screens.splash.SplashShowingHelper;
import com.privovik.squire.utils.mvu.FlowNavigation;

import toothpick.Factory;
import toothpick.Scope;

public final class Main$Deps__Factory implements Factory<Main.Deps> {
    @Override
    public Main.Deps createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AnalyticsService param1 = targetScope.getInstance(AnalyticsService.class);
        // The Router is looked up by name, the canonical name of FlowNavigation, which matches the
        // qualifier on Deps.navigator. An unnamed Router binding does not satisfy this lookup.
        Router param2 = targetScope.getInstance(Router.class, FlowNavigation.class.getCanonicalName());
        SplashShowingHelper param3 = targetScope.getInstance(SplashShowingHelper.class);
        SplashStateMachine param4 = targetScope.getInstance(SplashStateMachine.class);
        // The order follows the Deps constructor: analytics, navigator, splashScreen, store.
        return new Main.Deps(param1, param2, param3, param4);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the scope passed in, which fits every annotation flag below being
        // false.
        return scope;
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
}
