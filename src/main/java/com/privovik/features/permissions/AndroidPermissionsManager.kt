/*
 * Answers permission queries through the activity that activityWatcher supplies, and records under
 * each permission's key in SharedPreferences that a request was made. getStatus combines the grant
 * check, the rationale check and that flag.
 */
package com.privovik.features.permissions

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.lifecycle.ActivityWatcher
import androidx.core.app.ActivityCompat
import permissions.Permission
import permissions.PermissionState
import permissions.PermissionStore
import permissions.PermissionsManager

class AndroidPermissionsManager(
    private val activityWatcher: ActivityWatcher,
    private val sharedPreferences: SharedPreferences,
) : PermissionsManager, PermissionStore {

    override fun isGranted(permission: Permission): Boolean {
        // Stays false if withActivity never runs the block.
        var granted = false
        activityWatcher.withActivity({}) { activity ->
            granted = ContextCompat.checkSelfPermission(activity, permission.key) == PackageManager.PERMISSION_GRANTED
            granted
        }
        return granted
    }

    /**
     * Checks are ordered: granted first, then rationale. A permission requested before reads as
     * DENIED; one never requested reads as CAN_BE_ASKED.
     */
    override fun getStatus(key: Permission): PermissionState = when {
        isGranted(key) -> PermissionState.GRANTED
        isRationaleRequired(key) -> PermissionState.CAN_BE_ASKED_WITH_RATIONALE
        sharedPreferences.getBoolean(key.key, false) -> PermissionState.DENIED
        else -> PermissionState.CAN_BE_ASKED
    }

    override fun isRationaleRequired(key: Permission): Boolean =
        activityWatcher.withActivity({ false }) { activity -> ActivityCompat.shouldShowRequestPermissionRationale(activity, key.key) }

    override fun request(key: Permission) {
        activityWatcher.withActivity({}) { activity ->
            sharedPreferences.edit().putBoolean(key.key, true).apply()
            ActivityCompat.requestPermissions(activity, arrayOf(key.key), 0)
        }
    }
}
