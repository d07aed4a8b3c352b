package com.privovik.features.permissions

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.lifecycle.ActivityWatcher
import permissions.Permission
import permissions.PermissionsManager

class AndroidPermissionsManager(
    private val activityWatcher: ActivityWatcher,
    private val sharedPreferences: SharedPreferences,
) : PermissionsManager {

    override fun isGranted(permission: Permission): Boolean {
        var granted = false
        activityWatcher.withActivity({}) { activity ->
            granted = ContextCompat.checkSelfPermission(activity, permission.key) == PackageManager.PERMISSION_GRANTED
            granted
        }
        return granted
    }
}
