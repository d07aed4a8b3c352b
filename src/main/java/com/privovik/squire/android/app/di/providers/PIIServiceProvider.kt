/*
 * Provides PiiService by returning the injected AnalyticsAndPiiService, the same instance on every
 * get.
 */
package com.privovik.squire.android.app.di.providers

import analytics3.AnalyticsAndPiiService
import analytics3.PiiService
import javax.inject.Inject
import javax.inject.Provider

class PIIServiceProvider @Inject constructor(
    private val analyticsAndPiiService: AnalyticsAndPiiService
) : Provider<PiiService> {
    override fun get(): PiiService = analyticsAndPiiService
}
