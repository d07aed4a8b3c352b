/*
 * Runs both email-change OTP steps against the customers repository, each time passing the code
 * together with the email from the provider's arguments.
 */
package com.privovik.squire.screens.otp.email

import com.privovik.squire.screens.otp.common.OtpCommon
import errors.Result

class EmailCustomerUpdater internal constructor(private val updaterProvider: CustomerUpdaterProvider) : OtpCommon.CustomerUpdater {

    override suspend fun verifyChangeWithCode(code: String): Result<Unit> {
        // The empty map lambda drops the repository's success value, so callers get a
        // Result<Unit>.
        return updaterProvider.customersRepository.verifyEmailChange(code, updaterProvider.otpEmailArgs.email)
            .map { }
    }

    override suspend fun requestChangeWithVerification(code: String): Result<Unit> {
        return updaterProvider.customersRepository.requestEmailChangeWithVerification(code, updaterProvider.otpEmailArgs.email)
            .map { }
    }
}
