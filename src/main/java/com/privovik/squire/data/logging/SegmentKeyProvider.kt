/*
 * Supplies a string through the javax.inject Provider interface by reading the segment_write_key
 * string resource from the application on each get call.
 */
package com.privovik.squire.data.logging

import android.app.Application
import app.config.EnvironmentConfig
import com.privovik.SquireDapper.R
import javax.inject.Provider

class SegmentKeyProvider(
    private val application: Application,
    environment: EnvironmentConfig
) : Provider<String> {

    override fun get(): String = application.getString(R.string.segment_write_key)
}
