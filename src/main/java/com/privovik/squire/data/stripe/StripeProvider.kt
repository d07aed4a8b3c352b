package com.privovik.squire.data.stripe

import android.app.Application
import com.stripe.android.Stripe
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Makes the app's Stripe client from the publishable key bound under "StripeKey".
 */
class StripeProvider @Inject constructor(
    private val application: Application,
    @Named("StripeKey") private val publishableKey: String
) : Provider<Stripe> {

    override fun get(): Stripe = Stripe(application, publishableKey)
}
