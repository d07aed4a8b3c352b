/*
 * Holds a fixed list of backend environment configurations and picks the active one by name.
 * setCurrentEnvironment checks a name against that list and stores it in SharedPreferences under
 * "current_environment". get reads that key again on every call, so a switch applies to whatever
 * asks the provider next. When nothing is stored, get uses the injected default key. When the name
 * matches no entry, it falls back to the default entry and then to the last entry. Both methods
 * match on EnvironmentConfig.name.
 */
package com.privovik.common.data.environment

import android.content.SharedPreferences
import app.config.EnvironmentConfig
import app.config.TokenEndpoints
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class EnvironmentProvider @Inject constructor(
    @EnvironmentKey private val defaultEnvironmentKey: String,
    private val sharedPreferences: SharedPreferences
    ) : Provider<EnvironmentConfig> {

    /**
     * Order matters: lookups take the first entry with a matching name, and get falls back to the
     * last entry, which is the production configuration.
     */
    @JvmField
    val environments = listOf(
        EnvironmentConfig.DemoEnvironment(
            serverUrl = "https://api-demo-1.service.example/v1/",
            microservicesEnvironments = TokenEndpoints.stagingTokens),
        EnvironmentConfig.CustomEnvironment(
            name = "dev",
            serverUrl = "https://api-dev.service.example/v1/",
            microservicesEnvironments = TokenEndpoints.devTokens),
        EnvironmentConfig.CustomEnvironment(
            name = "qa",
            serverUrl = "https://api-qa-1.service.example/v1/",
            microservicesEnvironments = TokenEndpoints.qaTokens),
        EnvironmentConfig.CustomEnvironment(
            name = "staging",
            serverUrl = "https://api-staging-1.service.example/v1/",
            microservicesEnvironments = TokenEndpoints.stagingTokens),
        // The backend stand-in on this machine; its address is the "squire.serverUrl" property.
        EnvironmentConfig.CustomEnvironment(
            name = "local",
            serverUrl = System.getProperty("squire.serverUrl", "http://127.0.0.1:8080/"),
            microservicesEnvironments = TokenEndpoints.devTokens),
        EnvironmentConfig.ProductionEnvironment(
            "https://api.service.example/v1/",
            TokenEndpoints.prodTokens)
    )

    fun setCurrentEnvironment(environmentName: String) {
        // If two entries shared a name, only the earlier one could ever be selected.
        val env = environments.firstOrNull { it.name == environmentName }
        if (env == null) {
            val availableKeys = environments.joinToString(
                separator = ", ",
                transform = { it.name }
            )
            // The message lists every configured name, comma-separated in list order, so a caller
            // can see the valid choices.
            throw IllegalArgumentException("Only one of the next environments are supported: $availableKeys")
        }

        // commit writes synchronously, so the new name is on disk before this method returns.
        sharedPreferences.edit()
            .putString("current_environment", env.name)
            .commit()
    }

    override fun get(): EnvironmentConfig {
        // A stored name takes priority; the injected default is used only when nothing has been
        // stored yet.
        val envKey = sharedPreferences.getString("current_environment", null) ?: defaultEnvironmentKey
        var currentEnvironment = environments.firstOrNull { it.name == envKey }

        // Reached when a stored or default name matches no entry, for example a name saved before
        // the list changed; this is logged at debug level and never thrown.
        if (currentEnvironment == null) {
            Timber.d("Illegal environment specified: %s. Please, check if everything is correct", envKey)
            // Fall back to the default environment, or to the last known one
            currentEnvironment = environments.firstOrNull { it.name == defaultEnvironmentKey }
                ?: environments.last()
        }
        return currentEnvironment
    }

}
