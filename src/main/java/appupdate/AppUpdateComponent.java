package appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import javax.inject.Provider;

import app.appupdate.ContextModule;

/**
 * The in-app update component of one application context: its manager comes from Play's
 * AppUpdateManagerFactory for that context.
 */
public final class AppUpdateComponent {
    public final ContextModule contextModule;
    public final Provider<AppUpdateManager> managerProvider;

    public AppUpdateComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
        this.managerProvider = () -> AppUpdateManagerFactory.create(contextModule.context);
    }
}
