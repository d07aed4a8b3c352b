/*
 * A Toothpick factory for MainViewModel. It fetches a SavedStateHandle and Main.Deps from the
 * requesting scope and calls the constructor, so SavedStateHandle must be resolvable from that
 * scope or a parent.
 */
package com.privovik.squire.android.main;

import androidx.lifecycle.SavedStateHandle;

import toothpick.Factory;
import toothpick.Scope;

public final class MainViewModel__Factory implements Factory<MainViewModel> {
    @Override
    public MainViewModel createInstance(Scope scope) {
        // The target scope is the given scope, since the factory reports no scope annotation.
        Scope targetScope = getTargetScope(scope);
        SavedStateHandle param1 = targetScope.getInstance(SavedStateHandle.class);
        Main.Deps param2 = targetScope.getInstance(Main.Deps.class);
        return new MainViewModel(param1, param2);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
