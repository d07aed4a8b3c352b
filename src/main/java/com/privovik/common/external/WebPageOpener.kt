package com.privovik.common.external

import javax.inject.Inject
import watcher.ActivityWatcher

/**
 * Only holds the activity watcher; it declares no members.
 */
class WebPageOpener @Inject constructor(
    private val currentActivityWatcher: ActivityWatcher,
)
