/*
 * Wraps the Firebase remote config provider and the Application in a new DebugDataSource on each
 * get; ConfigProviderProvider then exposes that source as the ConfigProvider.
 */
package com.privovik.common.remoteconfig.di

import android.app.Application
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider
import javax.inject.Inject
import javax.inject.Provider

class OverridableConfigProviderProvider @Inject constructor(private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider, private val application: Application) : Provider<DebugDataSource> {

    override fun get(): DebugDataSource {
        return DebugDataSource(firebaseRemoteConfigProvider, application)
    }
}
