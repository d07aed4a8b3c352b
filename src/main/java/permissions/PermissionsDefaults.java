package permissions;

import pq.Screen;

/**
 * Screen built with a null first argument and the app-settings intent factory.
 */
public final class PermissionsDefaults extends Screen {
    public PermissionsDefaults() {
        super(null, IntentFactory.APP_SETTINGS);
    }
}
