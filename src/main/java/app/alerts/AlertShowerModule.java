/*
 * A Toothpick module for an alert shower fragment; its constructor only checks that the fragment
 * is non-null and registers no bindings.
 */
package app.alerts;

import com.privovik.alerts.AlertShowerFragment;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class AlertShowerModule extends Module {

    public AlertShowerModule(AlertShowerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
