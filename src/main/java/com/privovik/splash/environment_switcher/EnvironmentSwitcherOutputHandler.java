/*
 * Forwards environment switcher effects to the fragment. Dismissed calls onReady, Idle only checks
 * that the fragment is not null, and any other effect is ignored.
 */
package com.privovik.splash.environment_switcher;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentSwitcherOutputHandler implements EnvironmentSwitcher.Listener {
    public final EnvironmentSwitcherFragment fragment;

    public EnvironmentSwitcherOutputHandler(EnvironmentSwitcherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(EnvironmentSwitcher.Effect output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // Both checks compare against singleton instances, so only those exact effect objects
        // match.
        if (Intrinsics.areEqual(output, EnvironmentSwitcher.Effect.Idle.INSTANCE)) {
            Objects.requireNonNull(fragment);
        } else if (Intrinsics.areEqual(output, EnvironmentSwitcher.Effect.Dismissed.INSTANCE)) {
            fragment.onReady();
        }
    }
}
