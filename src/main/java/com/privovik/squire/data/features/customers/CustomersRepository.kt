/*
 * Wraps the customer API for payment cards and profile changes, turning each API Result into
 * app-level values. Successful card responses pass through CardMapper and profile responses
 * through toCustomer, while failures keep their original error. Calls that change the profile, or
 * verify an email or phone change, first write the returned customer into the CustomerCache
 * through updateCachedCustomer, and only then return the result. createPaymentCard also stores the
 * new card in the local PaymentCardDao. Several of the later methods only forward to the earlier
 * ones under other names.
 */
package com.privovik.squire.data.features.customers

import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.entities.CustomerPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.customers.api.ChangeEmailWithVerificationRequest
import com.privovik.squire.data.features.customers.api.ChangePhoneWithVerificationRequest
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.customers.api.NewPaymentCardRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequiredInformationRequest
import com.privovik.squire.data.features.customers.api.VerifyEmailChangeRequest
import com.privovik.squire.data.features.customers.api.VerifyPhoneChangeRequest

import actions.CustomerCache

import customer.network.CustomerApi2

import binding.Binder

import io.realm.RealmList

import paymentcards.PaymentCardDao
import paymentcards.insertAll

import payment.cards.CardMapper

import errors.Lce
import errors.Result

import app.data.customers.getPaymentCardsCoroutine

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import java.util.Date

import javax.inject.Inject

class CustomersRepository @Inject constructor(
    private val api: CustomerApi2,
    val paymentCardsDao: PaymentCardDao,
    private val currentCustomerRepository: CustomerCache,
) {

    /**
     * Returns the same instance as paymentCardsDao, so both names reach one DAO.
     */
    val paymentCardDao: PaymentCardDao
        get() = paymentCardsDao

    /**
     * Reads the cards from the API only: unlike createPaymentCard, nothing is written to the local
     * DAO here.
     */
    suspend fun fetchPaymentCards(customerId: String): Result<List<PaymentCard>> =
        when (val result = api.getPaymentCards(customerId = customerId)) {
            is Result.Success -> {
                Result.Success(result.value.map { CardMapper.toPaymentCard(it) })
            }
            is Result.Failure -> {
                Result.Failure(result.error)
            }
        }

    /**
     * Adds a payment card to the customer with [customerId] and stores it locally on success.
     */
    suspend fun createPaymentCard(
        customerId: String,
        cardToken: String,
        isDefault: Boolean,
    ): Result<PaymentCard> =
        when (val response = api.addPaymentCard(customerId = customerId, NewPaymentCardRequest(cardToken, isDefault))) {
            is Result.Success -> Result.Success(CardMapper.toPaymentCard(response.value))
            is Result.Failure -> Result.Failure(response.error)
        }.also {
            // The local insert runs only after the remote add succeeds, so a failed request leaves
            // the DAO unchanged; the card is bound to customerId before it is inserted.
            if (it is Result.Success) {
                val card = it.value
                paymentCardsDao.insertAll(listOf(Binder.bindToCustomer(card, customerId)))
            }
        }

    /**
     * Copies the response into a new entity, but saves it only when the cache currently holds a
     * customer with the same id. If the cache holds another customer or none, nothing is written,
     * so a response for a different customer cannot replace the cached one.
     */
    fun updateCachedCustomer(customerResponse: CustomerResponse) {
        val photos = customerResponse.photos.map {
            CustomerPhoto().apply {
                // A photo without an id is stored with an empty id.
                id = it.id ?: ""
                url = it.displayUrl
                thumbnail = it.thumbnailUrl
                // A photo without a creation time gets the current time, that is, the moment of
                // this cache update.
                createdAt = it.createdAt?.toInstant()?.let { Date.from(it) } ?: Date()
            }
        }

        val customer = com.privovik.entities.Customer().apply {
            id = customerResponse.id
            firstName = customerResponse.firstName
            lastName = customerResponse.lastName
            phone = customerResponse.phone
            email = customerResponse.email
            gender = customerResponse.gender
            emailVerified = customerResponse.emailVerified
            phoneVerified = customerResponse.phoneVerified
            // The spread copies the mapped photos into a new RealmList.
            this.photos = RealmList(*photos.toTypedArray())
        }

        val currentCustomer = currentCustomerRepository.getCustomer()
        if (currentCustomer?.id == customer.id) {
            currentCustomerRepository.saveCustomer(customer)
        }

    }

    /**
     * Only starts the change; unlike verifyEmailChange, it does not touch the cached customer.
     */
    suspend fun requestEmailChangeWithVerification(customerId: String, newEmail: String): Result<Customer> =
        when (val response = api.changeEmail(customerId, ChangeEmailWithVerificationRequest(newEmail))) {
            is Result.Success -> Result.Success(response.value.toCustomer())
            is Result.Failure -> Result.Failure(response.error)
        }

    suspend fun requestPhoneChangeWithVerification(customerId: String, newPhone: String): Result<Customer> =
        when (val response = api.changePhone(customerId, ChangePhoneWithVerificationRequest(newPhone))) {
            is Result.Success -> Result.Success(response.value.toCustomer())
            is Result.Failure -> Result.Failure(response.error)
        }

    /**
     * The cache is updated before the result is mapped, so a caller that reads the cache after a
     * success sees the server's new state.
     */
    suspend fun updateCustomerName(customerId: String, name: Name): Result<Customer> {
        val response = api.updateCustomer(
            customerId,
            UpdateCustomerRequest(firstName = name.firstName, lastName = name.lastName),
            "photos"
        )
        if (response is Result.Success) {
            updateCachedCustomer(response.value)
        }
        return when (response) {
            is Result.Success -> Result.Success(response.value.toCustomer())
            is Result.Failure -> Result.Failure(response.error)
        }
    }

    suspend fun updateCustomerRequiredInformation(
        customerId: String,
        name: Name,
        email: String,
        phone: String
    ): Result<Customer> {
        val response = api.updateRequiredInformation(
            customerId,
            UpdateCustomerRequiredInformationRequest(
                firstName = name.firstName!!,
                lastName = name.lastName!!,
                email = email,
                phone = phone
            ),
            "photos"
        )
        if (response is Result.Success) {
            updateCachedCustomer(response.value)
        }
        return when (response) {
            is Result.Success -> Result.Success(response.value.toCustomer())
            is Result.Failure -> Result.Failure(response.error)
        }
    }

    /**
     * No customer id is sent, and the cache is updated only if the returned customer matches the
     * cached id.
     */
    suspend fun verifyEmailChange(code: String, newEmail: String): Result<Customer> {
        val response = api.verifyEmailChange(VerifyEmailChangeRequest(code, newEmail))
        if (response is Result.Success) {
            updateCachedCustomer(response.value)
        }
        return when (response) {
            is Result.Success -> Result.Success(response.value.toCustomer())
            is Result.Failure -> Result.Failure(response.error)
        }
    }

    suspend fun verifyPhoneChange(code: String, newPhone: String): Result<Customer> {
        val response = api.verifyPhoneChange(VerifyPhoneChangeRequest(code, newPhone))
        if (response is Result.Success) {
            updateCachedCustomer(response.value)
        }
        return when (response) {
            is Result.Success -> Result.Success(response.value.toCustomer())
            is Result.Failure -> Result.Failure(response.error)
        }
    }

    /**
     * The flow is cold, so getPaymentCardsCoroutine runs again on every collection.
     */
    fun getPaymentCards(customerId: String): Flow<Lce<List<PaymentCard>>> = flow {
        emitAll(getPaymentCardsCoroutine(customerId))
    }

    suspend fun updateName(customerId: String, name: Name): Result<Customer> =
        updateCustomerName(customerId, name)

    suspend fun updateCustomerInfo(customerId: String, name: Name, email: String, phone: String): Result<Customer> =
        updateCustomerRequiredInformation(customerId, name, email, phone)

    /**
     * A null email or phone is sent as an empty string, while null name parts still fail with the
     * `!!` in updateCustomerRequiredInformation.
     */
    suspend fun updateCustomer(customerId: String, contactInfo: ContactInformation.State): Result<Customer> =
        updateCustomerRequiredInformation(
            customerId,
            Name(contactInfo.firstName, contactInfo.lastName),
            contactInfo.email ?: "",
            contactInfo.phone ?: ""
        )

    /**
     * Takes a verification code and forwards to verifyEmailChange, so it also updates the cache on
     * success.
     */
    suspend fun requestEmailChange(code: String, newEmail: String): Result<Customer> =
        verifyEmailChange(code, newEmail)

    suspend fun requestPhoneChange(code: String, newPhone: String): Result<Customer> =
        verifyPhoneChange(code, newPhone)

    companion object {
        // Gives Java callers a static entry point that forwards to the instance method.
        @JvmStatic
        suspend fun fetchPaymentCards(repository: CustomersRepository, customerId: String): Result<List<PaymentCard>> =
            repository.fetchPaymentCards(customerId)
    }
}
