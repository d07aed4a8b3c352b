/*
 * Fetches the shop's consent configuration for whoever is booking and wraps the result as a flow
 * input. The kind of customer info picks the repository call. Known customers are looked up by id
 * and new customers by their contact details. With no info, the signed-in or Kyc user's id is
 * used, and if there is none an anonymous request is made. When useDefaultOnFailure is set, any
 * failure is turned into success with the default config.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import errors.Result

class UpdateBookingAgreementsConfigEffect(
    private val info: CustomerInfo?,
    private val shop: Shop,
    private val useDefaultOnFailure: Boolean
) {

    suspend fun run(deps: BookingFlow.Deps): BookingFlow.Input.ConsentConfigResult {
        val consentRepository = deps.consentV3Repository

        // Both existing-customer cases look up by id only, so the new contact details of
        // ExistingCustomerWithNewInfo are not sent.
        val configResult: Result<ConsentConfig> = when (val customerInfo = info) {
            is CustomerInfo.ExistingCustomer -> consentRepository.getConsentConfigForCustomer(
                shop = shop,
                customerId = customerInfo.customer.id
            )
            is CustomerInfo.ExistingCustomerWithNewInfo -> consentRepository.getConsentConfigForCustomer(
                shop = shop,
                customerId = customerInfo.customer.id
            )
            is CustomerInfo.NewCustomer -> consentRepository.getConsentConfigForNewCustomer(
                shop = shop,
                firstName = customerInfo.contactInformation.firstName,
                lastName = customerInfo.contactInformation.lastName,
                phone = customerInfo.contactInformation.phone,
                email = customerInfo.contactInformation.email
            )
            null -> {
                // If we don't have customer information, fall back on the current logged in user if they are.
                val authState = deps.authFeature.state.let { (it as com.privovik.squire.data.auth.AuthorizationFeature.State).state }
                // Only the Kyc and SignedIn states carry a user here, and every other state counts
                // as no customer.
                val currentCustomer = when (authState) {
                    is com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc -> authState.user
                    is com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn -> authState.user
                    else -> null
                }

                val customerId = currentCustomer?.id
                if (customerId == null) {
                    consentRepository.getConsentConfigForAnonymousCustomer(shop)
                } else {
                    consentRepository.getConsentConfigForCustomer(
                        shop = shop,
                        customerId = customerId
                    )
                }
            }
        }

        // A success passes unchanged, and a failure is kept unless useDefaultOnFailure is true.
        // For example, a failed fetch with the flag set yields Success(defaultConsentConfig).
        val finalResult = when (configResult) {
            is Result.Failure -> if (useDefaultOnFailure) {
                Result.Success(BookingFlow.BookingActions.defaultConsentConfig)
            } else {
                configResult
            }
            else -> configResult
        }

        return BookingFlow.Input.ConsentConfigResult(finalResult)
    }

}
