/*
 * Abstract options that give the update type and whether asset-pack deletion is allowed.
 */
package app.appupdate;

public abstract class AppUpdateOptions {
    public abstract int getAppUpdateType();

    public abstract boolean isAssetPackDeletionAllowed();

    public abstract static class Builder {}
}
