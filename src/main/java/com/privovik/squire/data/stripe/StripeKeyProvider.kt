/*
 * Supplies a string through the javax.inject Provider interface by reading the
 * stripe_publishable_key string resource from the application on each get call.
 */
package com.privovik.squire.data.stripe

import android.app.Application
import app.config.EnvironmentConfig
import com.privovik.SquireDapper.R
import javax.inject.Provider

class StripeKeyProvider(
    private val application: Application,
    environment: EnvironmentConfig
) : Provider<String> {

    override fun get(): String = application.getString(R.string.stripe_publishable_key)
}
