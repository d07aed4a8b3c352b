/*
 * Fetches appointments from the appointment API and turns the raw responses into app-level types,
 * passing API failures through unchanged. Single appointments and the customer's full list are
 * requested with every related resource embedded, and each entry is converted by
 * AppointmentMapper. The list call needs a current customer with a non-blank id, and it uses a
 * brand-scoped request when a brand id is set. Promo code checks send the request as is and turn
 * the response into a promo code redemption, a gift card redemption or a failure.
 */
package com.privovik.squire.data.features.appointments

import appointments.network.AppointmentApi
import app.payment2.AppointmentsInfo
import app.payment2.Redemption
import app.util.AppointmentMapper
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.features.appointments.api.ValidateGiftCardResponse
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeResponse
import com.privovik.squire.data.features.appointments.api.ValidatePromoInfoResponse
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.CustomerRepository
import errors.Result
import javax.inject.Inject
import logging.Logger

// Related resources the API embeds in each returned appointment
private const val ALL_APPOINTMENT_FIELDS =
    "barber,appointment_service,customer,customer.photos,payment,discount,appointment_service.service,shop.photos,shop.address,shop.staticMap,discount,promos.customer_promo.promo,refunds"

class AppointmentsRepository @Inject constructor(
    private val api: AppointmentApi,
    private val customerRepository: CustomerRepository,
    private val brandInfoProvider: BrandInfoProvider
) {
    suspend fun getAppointment(
        id: String
    ): Result<Appointment> {
        val response = api.getAppointment(id, ALL_APPOINTMENT_FIELDS)
        return when (response) {
            is Result.Success -> {
                Result.Success(AppointmentMapper.map(response.value))
            }
            is Result.Failure -> Result.Failure(response.error)
        }
    }
    
    suspend fun getAppointments(): Result<AppointmentsInfo> {
        // A missing customer and a missing id both give null here, so the blank check below covers
        // both cases, and a failure is returned without calling the API.
        val id = customerRepository.currentCustomer?.id
        val response = if (id.isNullOrBlank()) Result.Failure(IllegalStateException("We need to have a customer with id to make this request"))
        else {
            val brandId = brandInfoProvider.getBrandId()
            // An empty brand id means there is no brand to scope by, so the request goes to the
            // customer-wide state endpoint.
            if (brandId.isEmpty()) api.getCustomerState(
                customerId = id,
                include = ALL_APPOINTMENT_FIELDS
            )
            else api.getCustomerBrandState(
                customerId = id,
                brandId = brandId,
                include = ALL_APPOINTMENT_FIELDS
            )
        }
        
        return when (response) {
            is Result.Success -> {
                val value = response.value
                
                // The current appointment comes first, then upcoming, then past, and null parts
                // are skipped. For example, one current, two upcoming and no past appointments
                // give three entries, and all-null parts give an empty list.
                val allAppointments = listOfNotNull(value.appointment) +
                        (value.upcomingAppointments ?: emptyList()) +
                        (value.pastAppointments ?: emptyList())
            
                // The first list is always empty; only the second holds the mapped appointments.
                Result.Success(
                    AppointmentsInfo(
                        emptyList(),
                        allAppointments.map { AppointmentMapper.map(it) }
                    )
                )
            }
            is Result.Failure -> Result.Failure(response.error)
        }
    }
    
    suspend fun validatePromoCode(shop: Shop, request: ValidatePromoCodeRequest): Result<Redemption> {
        val shopId = request.shopId
        
        // The shop id inside the request is compared with the shop passed in, and a mismatch is
        // reported to the logger before the request is sent.
        val sameShop = shop.shopId == shopId
        if (!sameShop) {
            Logger.report(AssertionException("shop id should be the same"))
            // Only enforced outside release builds
            require("release" == "release" || sameShop) { "shop id should be the same" }
        }
        
        val response = api.validatePromoCode(request)
        
        return when (response) {
            is Result.Success -> {
                val validateResponse: ValidatePromoCodeResponse = response.value
                val promoResponse: ValidatePromoInfoResponse? = validateResponse.promoOrError
                val giftCardResponse: ValidateGiftCardResponse? = validateResponse.giftCard
                
                // A server error message wins over any amounts and is wrapped as plain text for
                // the caller.
                if (promoResponse?.error != null) {
                    val error = promoResponse.error
                    Result.Failure(PromoCodeValidationException(Text.PlainText(error)))
                } else {
                    
                    // The promo amount is checked before the gift card, so a response with both
                    // gives a promo code redemption. Both outcomes carry the code from the
                    // request.
                    if (promoResponse?.promoAmount != null) {
                        Result.Success(Redemption.PromoCode(request.promoCode))
                    } else if (giftCardResponse?.appliedAmount != null) {
                        Result.Success(Redemption.GiftCard(request.promoCode))
                    } else {
                        // A successful response with no error and no amount still becomes a
                        // failure.
                        Result.Failure(IllegalStateException("No error, but promoCode and giftCard are not set"))
                    }
                }
            }
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
