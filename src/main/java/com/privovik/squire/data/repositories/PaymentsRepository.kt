/*
 * Supplies the payments setup to the shared base repository and decides through remote
 * configuration whether the PayFac path is enabled.
 */
package com.privovik.squire.data.repositories

import com.privovik.common.data.payment.PayFacPaymentsRepository
import com.stripe.android.Stripe

import remoteconfig.ConfigProvider
import features.isFeatureEnabled
import payment.BasePaymentsRepository

import javax.inject.Inject

class PaymentsRepository @Inject constructor(
    payFacPaymentsRepository: PayFacPaymentsRepository,
    stripe: Stripe,
    private val configProvider: ConfigProvider,
) : BasePaymentsRepository(payFacPaymentsRepository, stripe) {

    override fun isPayFacEnabled(): Boolean {
        // Evaluated on each call and not cached here.
        return isFeatureEnabled(13, configProvider)
    }
}
