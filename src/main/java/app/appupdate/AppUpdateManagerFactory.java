/*
 * Provider that builds a new Play Core AppUpdateManager from three injected providers on every
 * get(), with no caching between calls.
 */
package app.appupdate;

import android.content.Context;

import inject.InstanceProvider;

public final class AppUpdateManagerFactory implements InstanceProvider {
    public final InstanceProvider contextSourceProvider;
    public final InstanceProvider fileProvider;
    public final InstanceProvider storageProvider;

    public AppUpdateManagerFactory(InstanceProvider storageProvider, InstanceProvider fileProvider, InstanceProvider contextSourceProvider) {
        this.storageProvider = storageProvider;
        this.fileProvider = fileProvider;
        this.contextSourceProvider = contextSourceProvider;
    }

    @Override
    public final Object get() {
        Object storage = storageProvider.get();
        AppUpdateHelper helper = (AppUpdateHelper) fileProvider.get();
        // The context provider is cast and queried directly rather than through get(), so it must
        // be a ContextSupplier.
        Context context = ((ContextSupplier) contextSourceProvider).getContext();
        // storage must be an AppUpdateService, or the cast throws ClassCastException.
        return new com.google.android.play.core.appupdate.AppUpdateManager((AppUpdateService) storage, helper, context);
    }
}
