package permissions;

import com.github.terrakok.cicerone.androidx.ActivityScreen;

/**
 * ActivityScreen built with a null first argument and the app-settings intent factory.
 */
public final class PermissionsDefaults extends ActivityScreen {
    public PermissionsDefaults() {
        super(null, IntentFactory.APP_SETTINGS);
    }
}
