/*
 * Config provider that can override values from a delegate provider with values saved in a private
 * SharedPreferences file. Overrides are read only while the stored isEnabled flag is true, and a
 * key missing from the file falls back to the delegate.
 */
package remoteconfig;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class DebugDataSource implements ConfigProvider {
    public final SharedPreferences preferences;
    public final ConfigProvider defaultProvider;

    public DebugDataSource(final ConfigProvider defaultConfigProvider, final Application application) {
        this.defaultProvider = defaultConfigProvider;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = application.getSharedPreferences("OverridableConfigProvider", 0);
        this.preferences = sharedPreferences;
    }

    public final boolean isOverrideEnabled() {
        return this.preferences.getBoolean("isEnabled", false);
    }

    public final void setOverrideEnabled(boolean isEnabled) {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Turning overrides off clears every stored override before the flag is written, so
        // enabling them again starts empty.
        if (!isEnabled) {
            editor.clear();
        }

        editor.putBoolean("isEnabled", isEnabled);
        // apply writes asynchronously, but later reads through the same SharedPreferences object
        // see the new values at once.
        editor.apply();
    }

    public final boolean canOverride() {
        return this.isOverrideEnabled();
    }

    public final void setBoolean(@NonNull String key, boolean value) {
        // Stored even while overrides are disabled; the value is used only once the flag is on.
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public final void setLong(@NonNull String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        // For example, with overrides on and the key stored as true, the result is true; with the
        // key absent or overrides off, the delegate decides.
        return this.isOverrideEnabled() && this.preferences.contains(key) ? this.preferences.getBoolean(key, false) : this.defaultProvider.getBoolean(key);
    }

    @Override
    public long getLong(@NonNull String key) {
        return this.isOverrideEnabled() && this.preferences.contains(key) ? this.preferences.getLong(key, 0) : this.defaultProvider.getLong(key);
    }
}
