/*
 * Hands out the injected DebugDataSource as the ConfigProvider, returning that same instance on
 * every get call.
 */
package com.privovik.common.remoteconfig.di

import remoteconfig.ConfigProvider
import remoteconfig.DebugDataSource
import javax.inject.Inject
import javax.inject.Provider

class ConfigProviderProvider @Inject constructor(
    private val overridableConfigProvider: DebugDataSource
) : Provider<ConfigProvider> {

    override fun get(): ConfigProvider {
        return overridableConfigProvider
    }
}
