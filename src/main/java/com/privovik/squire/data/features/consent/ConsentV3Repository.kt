/*
 * Resolves the promotional consent config for a shop through suspending api calls, choosing the
 * endpoint from what is known about the customer. getConsentConfig is the entry point. With no
 * customer info it sends an empty request, existing customers are looked up by id, and new
 * customers send their contact details. Each path turns a success into a ConsentConfig with
 * toConsentConfig and passes a failure's error through unchanged.
 */
package com.privovik.squire.data.features.consent

import com.privovik.squire.data.features.consent.api.ConsentNoCustomerRequest
import consent.api2.ConsentApi
import com.privovik.squire.data.features.shops.Shop
import errors.Result
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import javax.inject.Inject

class ConsentV3Repository @Inject constructor(
        val api: ConsentApi
        ) {

    /**
     * User hasn't provided any credentials
     */
    suspend fun getConsentConfigForAnonymousCustomer(shop: Shop): Result<ConsentConfig> =
            when (val result = api.createShopConsent(shop.shopId, ConsentNoCustomerRequest())) {
                is Result.Success -> Result.Success(result.value.toConsentConfig())
                is Result.Failure -> Result.Failure(result.error)
            }

    suspend fun getConsentConfigForCustomer(shop: Shop, customerId: String): Result<ConsentConfig> =
            when (val result = api.getNotificationsConsent(shop.shopId, customerId)) {
                is Result.Success -> Result.Success(result.value.toConsentConfig())
                is Result.Failure -> Result.Failure(result.error)
            }

    /**
     * A null contact field stays null in the request, which is the same value the anonymous
     * request's defaults use.
     */
    suspend fun getConsentConfigForNewCustomer(shop: Shop, firstName: String?, lastName: String?, phone: String?, email: String?): Result<ConsentConfig> {
        val request = ConsentNoCustomerRequest(
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                email = email
        )
        return when (val result = api.createShopConsent(shop.shopId, request)) {
            is Result.Success -> Result.Success(result.value.toConsentConfig())
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    suspend fun getConsentConfig(shop: Shop, customerInfo: CustomerInfo?, useDefaultOnError: Boolean): Result<ConsentConfig> {
        // ExistingCustomerWithNewInfo is looked up by customer id alone, so its new details are
        // not sent here.
        val result = when (customerInfo) {
            null -> getConsentConfigForAnonymousCustomer(shop)
            is CustomerInfo.ExistingCustomer -> getConsentConfigForCustomer(shop, customerInfo.customer.id)
            is CustomerInfo.ExistingCustomerWithNewInfo -> getConsentConfigForCustomer(shop, customerInfo.customer.id)
            is CustomerInfo.NewCustomer -> customerInfo.contactInformation.let {
                getConsentConfigForNewCustomer(shop, it.firstName, it.lastName, it.phone, it.email)
            }
        }
        // With useDefaultOnError, any failure becomes a success with both consents true. Without
        // it, the failure is returned as is.
        return if (result is Result.Failure && useDefaultOnError) {
            Result.Success(ConsentConfig(consentPhone = true, consentEmail = true))
        } else {
            result
        }
    }

}
