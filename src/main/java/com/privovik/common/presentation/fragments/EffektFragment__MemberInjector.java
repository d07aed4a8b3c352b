/*
 * Fills an EffektFragment's globalErrorManager field with the TextDisplay resolved from the given
 * scope.
 */
package com.privovik.common.presentation.fragments;

import app.ui.TextDisplay;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
})
public final class EffektFragment__MemberInjector implements MemberInjector<EffektFragment> {
  @Override
  public void inject(EffektFragment target, Scope scope) {
    // Direct field assignment needs the field to be visible from this package.
    target.globalErrorManager  = scope.getInstance(TextDisplay.class);
  }

}
