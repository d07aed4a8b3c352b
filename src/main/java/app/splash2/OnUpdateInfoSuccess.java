package app.splash2;

import android.app.Activity;

import logging.Logger;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.functions.Function1;

/**
 * A success listener for the Google Play task of the [AppUpdateInfo].
 *
 * When an update is available it starts the update flow with the given [AppUpdateManager]
 * and [activity]; otherwise it passes the [state] to the [onUnavailable] callback.
 * */
public final class OnUpdateInfoSuccess implements OnSuccessListener {

    public final AppUpdateManager manager;
    public final Activity activity;
    public final Function1 onUnavailable;
    public final Object state;

    public OnUpdateInfoSuccess(
            AppUpdateManager appUpdateManager,
            Activity mainActivity,
            Function1 onUnavailable,
            Object originalEffectState
    ) {
        this.manager = appUpdateManager;
        this.activity = mainActivity;
        this.onUnavailable = onUnavailable;
        state = originalEffectState;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateManager appUpdateManager = this.manager;
        Activity payloadActivity = this.activity;
        Function1 onUnavailable = this.onUnavailable;
        Object state = this.state;

        // result must be an AppUpdateInfo; any other type throws ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo)result;
        int availability = updateInfo.updateAvailability();
        // 2: an update is available, 3: an update is already in progress
        if (availability == 2 || availability == 3) {
            // Options of an immediate update (type 1) without asset pack deletion.
            com.google.android.play.core.appupdate.AppUpdateOptions.Builder optionsBuilder = com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(1);
            int c = 0;
            c |= 1;

            optionsBuilder.setAllowAssetPackDeletion(false);
            c |= 2;

            // Exactly bits 1 and 2 must be set in c. Otherwise the message names each missing bit;
            // for example, c of 1 yields " allowAssetPackDeletion".
            if (c != 3) {
                StringBuilder missing = new StringBuilder();
                if ((c & 1) == 0) {
                    missing.append(" appUpdateType");
                }
                if ((c & 2) == 0) {
                    missing.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }

            // The checked builder is not passed on; the flow receives a separately built com.google.android.play.core.appupdate.AppUpdateOptions(1,
            // false). A success logs result code 1, and a failure is only logged.
            appUpdateManager.startUpdateFlow(
                    updateInfo,
                    payloadActivity,
                    optionsBuilder.build()
            ).addOnSuccessListener(FunctionalAdapter.SERIALIZE_METRIC).addOnFailureListener(AppUpdateCallbacks.LOG_FAILURE);
        }
        else {
            // Any other availability value, including unknown ones, counts as unavailable and
            // passes the deps on.
            Logger instance = Logger.INSTANCE;
            instance.warning("Update is not available at Google Play");
            onUnavailable.invoke(state);
        }
    }
}
