/*
 * Supplies phone-change CustomerUpdater instances built from the injected customers repository and
 * the screen's phone arguments.
 */
package com.privovik.squire.screens.otp.phone

import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import javax.inject.Inject
import javax.inject.Provider

internal class CustomerUpdaterProvider @Inject constructor(
    val customersRepository: CustomersRepository,
    val optPhoneArgs: OtpPhoneArgs,
) : Provider<OtpCommon.CustomerUpdater> {

    /**
     * Every call returns a new updater, which reads both fields back through this provider rather
     * than holding its own copies.
     */
    override fun get() = PhoneCustomerUpdater(this)
}
