package app.appupdate;

import appupdate.AppUpdateComponent;

/**
 * Holds the one in-app update component of the process, made on first use.
 */
public final class AppStorageSingleton {
    public static AppUpdateComponent component;

    private AppStorageSingleton() {
    }
}
