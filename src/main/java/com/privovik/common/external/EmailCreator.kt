package com.privovik.common.external

import app.lifecycle.ActivityWatcher
import javax.inject.Inject

/**
 * Opens the mail app from the current activity; callers register their email intents on
 * [activityWatcher].
 */
class EmailCreator @Inject constructor(
    @JvmField val activityWatcher: ActivityWatcher
)
