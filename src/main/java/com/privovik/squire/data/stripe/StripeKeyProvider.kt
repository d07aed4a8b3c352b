package com.privovik.squire.data.stripe

import android.app.Application
import app.config.EnvironmentConfig
import javax.inject.Provider

/**
 * Stand-in key provider: Stripe's servers can't be had, so every environment gets a test
 * publishable key that names it; the billing stand-in accepts any key and answers unpaid.
 */
class StripeKeyProvider(
    private val application: Application,
    private val environment: EnvironmentConfig
) : Provider<String> {

    override fun get(): String = "pk_test_" + environment.name
}
