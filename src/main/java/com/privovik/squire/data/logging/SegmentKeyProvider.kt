package com.privovik.squire.data.logging

import android.app.Application
import app.config.EnvironmentConfig
import javax.inject.Provider

/**
 * Stand-in key provider: Segment's servers can't be had, so each environment gets a write key
 * that names it and the events stay on the device.
 */
class SegmentKeyProvider(
    private val application: Application,
    private val environment: EnvironmentConfig
) : Provider<String> {

    override fun get(): String = "segment_" + environment.name
}
