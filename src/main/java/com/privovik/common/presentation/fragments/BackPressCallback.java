/*
 * Adapts a Kotlin lambda to AndroidX back-press dispatch, running onBack for each back press this
 * callback receives.
 */
package com.privovik.common.presentation.fragments;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
    public final Function0<Unit> onBack;
    public BackPressCallback(Function0<Unit> onBack) {
        // true enables the callback immediately, so it intercepts back presses once registered.
        super(true);
        this.onBack = onBack;
    }
    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
