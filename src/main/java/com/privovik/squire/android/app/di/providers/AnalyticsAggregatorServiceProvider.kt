/*
 * A Toothpick provider that builds the combined analytics and PII service from the separate
 * analytics backends.
 */
package com.privovik.squire.android.app.di.providers

import analytics3.AnalyticsAndPiiService
import analytics3.CompositeAnalytics
import app.config.EnvironmentConfig
import com.privovik.common.analytics.implementations.FirebaseAnalytics
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.common.analytics.implementations.SegmentAnalytics
import firebase.FirebaseServices
import javax.inject.Inject
import javax.inject.Provider

/**
 * Every event goes to Segment, Firebase and FullStory; outside production it is also logged.
 */
class AnalyticsAggregatorServiceProvider @Inject constructor(
    private val firebaseServices: FirebaseServices,
    private val environmentConfig: EnvironmentConfig,
    private val segmentAnalytics: SegmentAnalytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logcatAnalytics: LogcatAnalytics,
    private val fullstoryAnalytics: FullstoryAnalytics
) : Provider<AnalyticsAndPiiService> {

    override fun get(): AnalyticsAndPiiService {
        // Only ProductionEnvironment leaves out logcat; any other EnvironmentConfig gives a list
        // of four services.
        val analyticsServices = listOf(segmentAnalytics, firebaseAnalytics, fullstoryAnalytics) +
            if (environmentConfig is EnvironmentConfig.ProductionEnvironment) emptyList() else listOf(logcatAnalytics)
        // The same list goes in as the first two arguments and FullStory alone as the third. Each
        // get call builds a new CompositeAnalytics.
        return CompositeAnalytics(analyticsServices, analyticsServices, listOf(fullstoryAnalytics))
    }
}
