/*
 * The Application class opens the root Toothpick scope and installs the app, database and Firebase
 * modules. It then stores the scope's AnalyticsService in a static field that the companion
 * accessors return. Firebase services get !BuildConfig.DEBUG, so debug builds pass false.
 */
package com.privovik.squire.android.app

import analytics3.AnalyticsService
import android.app.Application
import app.di.DatabaseModule
import app.di2.AppModule
import app.di2.UncaughtErrorHandlers
import com.privovik.SquireDapper.BuildConfig
import firebase.FirebaseServices
import firebase.FirebaseServicesModule
import io.reactivex.plugins.RxJavaPlugins
import toothpick.ktp.KTP

class SquireApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val scope = KTP.openScope(this)
        scope.installModules(
            AppModule(this), DatabaseModule(this), FirebaseServicesModule(FirebaseServices(this, !BuildConfig.DEBUG))
        )
        // analytics is lateinit, so reading it through any companion accessor before onCreate has
        // run throws.
        analytics = scope.getInstance(AnalyticsService::class.java)
        // RxJava errors that reach the global hook go to UncaughtErrorHandlers.
        RxJavaPlugins.setErrorHandler(UncaughtErrorHandlers(0))
    }

    companion object {
        fun analytics(): AnalyticsService = analytics

        lateinit var analytics: AnalyticsService

        fun getInstance(): AnalyticsService = analytics
        val analyticsService: AnalyticsService
            get() = analytics
    }
}
