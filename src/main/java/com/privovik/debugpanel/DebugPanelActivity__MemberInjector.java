/*
 * Toothpick member injector that sets DebugPanelActivity's pagesProvider field to the
 * DebugSettings instance from the given scope.
 */
package com.privovik.debugpanel;

import app.debug.DebugSettings;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Used to inject members on com.privovik.debugpanel.DebugPanelActivity. */
public final class DebugPanelActivity__MemberInjector implements MemberInjector<DebugPanelActivity> {
  @Override public void inject(DebugPanelActivity target, Scope scope) {
    target.pagesProvider = scope.getInstance(DebugSettings.class);
  }
}
