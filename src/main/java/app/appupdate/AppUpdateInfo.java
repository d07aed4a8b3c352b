/*
 * Holds one update check's availability, storage figures and up to four PendingIntents, and picks
 * which intent starts an update. pendingIntentFor reads the update type from AppUpdateOptions:
 * type 0 uses the flexible pair and type 1 the immediate pair. The standard intent wins when it is
 * present. The asset-pack intent is the fallback, and only when hasSufficientSpace passes.
 */
package app.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final int updateAvailability;
    public final long bytesRequired;
    public final long bytesAvailable;
    public boolean deferred = false;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateAssetPackIntent;
    public final PendingIntent flexibleAssetPackIntent;

    public AppUpdateInfo(
            String packageName,
            int updatePriority,
            int updateAvailability,
            int staleDays,
            Integer clientVersionStalenessDays,
            int availableVersionCode,
            long downloadedBytes,
            long totalBytes,
            long bytesRequired,
            long bytesAvailable,
            PendingIntent immediateIntent,
            PendingIntent flexibleIntent,
            PendingIntent immediateAssetPackIntent,
            PendingIntent flexibleAssetPackIntent) {
        this.updateAvailability = updateAvailability;
        this.bytesRequired = bytesRequired;
        this.bytesAvailable = bytesAvailable;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateAssetPackIntent = immediateAssetPackIntent;
        this.flexibleAssetPackIntent = flexibleAssetPackIntent;
    }

    public final PendingIntent pendingIntentFor(AppUpdateOptions options) {
        if (options.getAppUpdateType() == 0) {
            if (flexibleIntent != null) {
                return flexibleIntent;
            } else if (hasSufficientSpace(options)) {
                return flexibleAssetPackIntent;
            }
        } else if (options.getAppUpdateType() == 1) {
            if (immediateIntent != null) {
                return immediateIntent;
            } else if (hasSufficientSpace(options)) {
                return immediateAssetPackIntent;
            }
        }
        // An unknown update type, or a missing primary intent without enough space, gives null,
        // which callers must handle.
        return null;
    }

    public final boolean hasSufficientSpace(AppUpdateOptions options) {
        // Both conditions must hold, so disallowed deletion fails even when there is ample space.
        return options.isAssetPackDeletionAllowed() && bytesRequired <= bytesAvailable;
    }
}
