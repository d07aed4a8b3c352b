/*
 * Runs both phone-change OTP steps against the customers repository, each time passing the code
 * together with the phone from the provider's optPhoneArgs.
 */
package com.privovik.squire.screens.otp.phone

import com.privovik.squire.screens.otp.common.OtpCommon
import errors.Result

class PhoneCustomerUpdater internal constructor(private val updaterProvider: CustomerUpdaterProvider): OtpCommon.CustomerUpdater {

    override suspend fun verifyChangeWithCode(code: String): Result<Unit> {
        // The empty map lambda drops the repository's success value, so callers get a
        // Result<Unit>.
        return updaterProvider.customersRepository.verifyPhoneChange(code, updaterProvider.optPhoneArgs.phone)
                .map { }
    }

    override suspend fun requestChangeWithVerification(code: String): Result<Unit> {
        return updaterProvider.customersRepository.requestPhoneChangeWithVerification(code, updaterProvider.optPhoneArgs.phone)
                .map { }
    }
}
