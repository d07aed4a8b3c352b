/*
 * Supplies brand details to the app. The brand ID depends on the environment, and the shop count
 * is read from SharedPreferences.
 */
package com.privovik.squire.android.app

import android.app.Application
import android.content.SharedPreferences
import com.privovik.SquireDapper.R
import com.privovik.common.data.environment.EnvironmentProvider
import app.config.EnvironmentConfig
import javax.inject.Inject
import logging.Logger

class BrandInfoProvider @Inject constructor(
    private val context: Application,
    @JvmField
    val sharedPreferences: SharedPreferences,
    private val environmentProvider: EnvironmentProvider
) {
    fun getBrandId(): String = brandId

    fun getShopsCount(): Int {
        // -1 doubles as the marker for a missing value, so a stored -1 is also logged as unsaved
        // and returned unchanged.
        val count = sharedPreferences.getInt(SHOPS_COUNT_KEY, DEFAULT_SHOPS_COUNT)
        if (count == DEFAULT_SHOPS_COUNT) Logger.warn("The shops count has not been saved, it shouldn't happen")
        return count
    }

    /**
     * The getter gets a different JVM name so it does not clash with getBrandId(). The environment
     * is checked once, on first access, and later environment changes do not alter the cached ID.
     */
    @get:JvmName("getBrandIdLazy")
    private val brandId: String by lazy {
        if (environmentProvider.get() is EnvironmentConfig.DemoEnvironment) DEMO_BRAND_ID
        else context.getString(R.string.brandId)
    }

    companion object {
        private const val SHOPS_COUNT_KEY = "BRANDS_SHOPS_COUNT"
        private const val DEFAULT_SHOPS_COUNT = -1
        private const val DEMO_BRAND_ID = "54753d63-c693-42ec-a009-d8520638fca0"
    }
}
