/*
 * Contract to fetch AppUpdateInfo as a Task and to launch an update flow with it, which returns an
 * Integer Task.
 */
package app.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    Task<Integer> startUpdateFlow(
            AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions appUpdateOptions);
}
