/*
 * Supplies email-change CustomerUpdater instances built from the injected customers repository and
 * the screen's email arguments.
 */
package com.privovik.squire.screens.otp.email

import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import javax.inject.Inject
import javax.inject.Provider

internal class CustomerUpdaterProvider @Inject constructor(
    val customersRepository: CustomersRepository,
    val otpEmailArgs: OtpEmailArgs,
) : Provider<OtpCommon.CustomerUpdater> {

    /**
     * Every call returns a new updater, which reads both fields back through this provider rather
     * than holding its own copies.
     */
    override fun get() = EmailCustomerUpdater(this)
}
