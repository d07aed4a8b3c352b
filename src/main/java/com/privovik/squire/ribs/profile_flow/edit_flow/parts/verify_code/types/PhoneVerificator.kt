/*
 * Adapts the EmailVerifier contract to phone numbers: the phone stored by onEmailChanged feeds the
 * sent-code message, changeEmail asks the API to change the current customer's phone, and
 * verifyEmail submits the code and stores the returned customer.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types

import com.privovik.entities.Customer
import com.privovik.squire.data.repositories.CustomerNotFoundException
import com.privovik.squire.data.repositories.CustomerRepository
import javax.inject.Inject
import app.account.verification.EmailVerifier

class PhoneVerificator @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val title: String
) : EmailVerifier {

    var phone: String = ""

    override fun getSentMessage(): String {
        // Keeps only digits and '+', so "+1 (555) 123-4567" becomes "+15551234567" and the message
        // ends in "4567"; a string shorter than four characters is returned whole.
        val normalizedPhoneString = phone.replace("[^\\d\\+]".toRegex(), "")
        val last4Numbers = normalizedPhoneString.takeLast(4)
        return "We have sent a 6-digit verification code to phone ending in $last4Numbers"
    }

    override fun onEmailChanged(email: String) {
        this.phone = email
    }

    override fun verifyEmail(code: String, receivedOn: String): io.reactivex.Single<Customer> {
        return customerRepository.api.verifyPhoneCode(
            mapOf(
                "phoneVerificationToken" to code,
                "phone" to receivedOn
            )
        ).doOnSuccess { customerRepository.updateCurrentCustomer(it) }
    }

    override fun getTitle(): String = title

    override fun changeEmail(phone: String): io.reactivex.Single<Customer> {
        // Without a current customer or its id, no request is made and the Single fails with
        // CustomerNotFoundException.
        return customerRepository.currentCustomer
            ?.id
            ?.let { customerId ->
                val phoneMap = mapOf("phone" to phone)
                customerRepository.api.changePhone(customerId, phoneMap, null)
            }
            ?: io.reactivex.Single.error<Customer>(CustomerNotFoundException())
    }
}
