/*
 * Binds a boolean quick-menu item to the override flag of the settings' overridable config
 * provider. set writes the flag and then re-shows the debug view so it reflects the change;
 * getValue reads the flag back.
 */
package app.debug;

import android.app.Activity;

import app.config.QuickMenuItemListener;

public final class OverrideSwitchListener implements QuickMenuItemListener {
    public final DebugSettings settings;
    public final Activity activity;

    public OverrideSwitchListener(DebugSettings settings, Activity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public void set(Object value) {
        // A null value fails on unboxing and a non-Boolean value fails on the cast.
        boolean enabled = (Boolean) value;
        settings.getOverridableConfigProvider().setOverrideEnabled(enabled);
        settings.showDebugView(activity);
    }

    @Override
    public Object getValue() {
        return settings.getOverridableConfigProvider().isOverrideEnabled();
    }
}
