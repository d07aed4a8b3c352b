/*
 * Holds an injected ActivityWatcher as a public property and has no methods.
 */
package com.privovik.common.external

import javax.inject.Inject
import app.lifecycle.ActivityWatcher

class WebPageOpener @Inject constructor(
    val activityWatcher: ActivityWatcher,
)
