/*
 * Holds a mutable flag, set from outside, recording whether the map has been initialized, plus a
 * read-only view of it.
 */
package com.privovik.squire.ribs.booking_flow.tools

import app.lifecycle.ActivityWatcher
import javax.inject.Inject

class MapViewInitializer @Inject constructor(
    val currentActivityWatcher: ActivityWatcher,
) {

    @JvmField
    var mapInitialized = false

    val isMapInitialized: Boolean get() = mapInitialized
}
