/*
 * Builds a view intent for a profile page that targets the Instagram app when it is installed, and
 * otherwise leaves the https link for any app that handles it.
 */
package com.privovik.common.external

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject
import app.lifecycle.ActivityWatcher

class InstagramNavigator @Inject constructor(
    private val currentActivityWatcher: ActivityWatcher,
    private val application: Application,
) {

    @JvmField
    val activityWatcher: ActivityWatcher = currentActivityWatcher

    fun buildIntent(userProfile: String): Intent {
        val uri = Uri.parse("https://instagram.com/_u/$userProfile")
        var intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.instagram.android")
        }

        // If no activity in that package matches, the package is cleared so that any viewer of the
        // same URI can open it.
        val list = application.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.size <= 0) {
            intent.setPackage(null)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    fun createIntent(userProfile: String): Intent = buildIntent(userProfile)
}
