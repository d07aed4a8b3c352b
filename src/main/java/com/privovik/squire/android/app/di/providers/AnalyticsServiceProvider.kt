/*
 * Provides AnalyticsService by returning the injected AnalyticsAndPiiService itself, the same
 * instance on every get.
 */
package com.privovik.squire.android.app.di.providers

import analytics3.AnalyticsAndPiiService
import analytics3.AnalyticsService
import javax.inject.Inject
import javax.inject.Provider

class AnalyticsServiceProvider @Inject constructor(
    private val analyticsAndPiiService: AnalyticsAndPiiService
) : Provider<AnalyticsService> {
    override fun get(): AnalyticsService = analyticsAndPiiService
}
