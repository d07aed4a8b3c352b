/*
 * Navigation screen that opens this app's details page in system settings. createIntent builds the
 * intent through IntentFactory.APP_SETTINGS, while start options and screen key use
 * ActivityScreen's default implementations.
 */
package permissions;

import com.github.terrakok.cicerone.androidx.ActivityScreen;

/**
 * ActivityScreen built with a null first argument and the app-settings intent factory.
 */
public final class PermissionsDefaults implements ActivityScreen {
    public PermissionsDefaults() {
    }

    @Override
    public android.content.Intent createIntent(android.content.Context context) {
        return (android.content.Intent) IntentFactory.APP_SETTINGS.create(context);
    }

    @Override
    public android.os.Bundle getStartActivityOptions() {
        return ActivityScreen.DefaultImpls.getStartActivityOptions(this);
    }

    @Override
    public String getScreenKey() {
        return ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
