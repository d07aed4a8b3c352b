/*
 * Turns the server's reply to an add-to-waiting-list call into an `Appointment.WaitingList`.
 * `addToWaitingList` sends the request through `WaitingListApi2`. On success it maps the shop,
 * barber, customer and services and asks `getCosts` for the price breakdown. A failure is passed
 * on with the API's error unchanged. `getCosts` builds every amount from the service costs, the
 * shop's two fees and the tip, and it uses the shop's currency for every `Money` value.
 */
package com.privovik.squire.data.features.appointments.waiting_lists

import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.appointments.waiting_lists.api.AddToWaitingListRequest
import com.privovik.squire.data.features.shops.ShopResponse
import app.ui.scroll.ModelUtils.Companion.toShop
import errors.Result
import mappers.mapToBarber
import mappers.mapToService
import app.ui.delegates.Money
import app.waitinglist.network.WaitingListApi2
import java.util.Currency
import javax.inject.Inject

/**
 * Holds no state of its own, so each call depends only on its request and the API's reply.
 */
class WaitingListsRepository @Inject constructor(
    private val api: WaitingListApi2,
) {

    suspend fun addToWaitingList(
        request: AddToWaitingListRequest,
    ): Result<Appointment> {
        // `when` is used as an expression, so its two branches must cover every `Result`. The
        // failure branch wraps the same error object in a new `Failure` typed for `Appointment`.
        return when (val result = api.addToWaitingList(request)) {
            is Result.Success -> {
                val response = result.value
                // Services are priced in the shop's currency, which is the same currency
                // `getCosts` uses. This keeps the per-service and total amounts comparable.
                val services = response.services.map { it.mapToService(response.shop.currency) }

                // `barber` and `customer` are optional in the response. They stay null here
                // instead of failing the whole mapping.
                Result.Success(
                    Appointment.WaitingList(
                        id = response.id,
                        day = response.day,
                        shopId = response.shopId,
                        shop = response.shop.toShop(),
                        barber = response.barber?.mapToBarber(),
                        customer = response.customer?.toCustomer(),
                        duration = response.duration,
                        services = services,
                        costs = getCosts(
                            currency = response.shop.currency,
                            shop = response.shop,
                            services = response.services,
                            tipAmount = response.tipAmount,
                        ),
                        waitingListPosition = response.waitingListPosition,
                    )
                )
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Only service costs, the two shop fees and the tip feed any amount. Refund, promos and
     * discounts are fixed at zero and there is no gift card, so every waiting-list entry shows an
     * undiscounted price.
     */
    private fun getCosts(
        currency: Currency,
        services: List<AppointmentResponse.Service>,
        shop: ShopResponse,
        tipAmount: Long,
    ): Appointment.Costs {
        // Booking fee plus waiting list fee of the shop
        val fees = shop.run { customerBookingFee + waitingListFee }
        // Summed once and reused for both `services.totalTaxes` and `taxes.total`, so the two can
        // never disagree.
        val taxes = services.sumOf { it.taxAmount }

        // `total` adds `cost` (the with-taxes figure) to fees and tip, so taxes are not added a
        // second time. For example, services costing 2000 and 1500, a booking fee of 100, a
        // waiting-list fee of 50 and a tip of 300 give a total of 3950 and fees of 150.
        return Appointment.Costs(
            total = Appointment.Costs.Total(
                value = Money(
                    currency,
                    services.sumOf { it.cost } + fees + tipAmount
                )
            ),
            refund = Appointment.Costs.Refund(
                value = Money(currency, 0),
                remainder = Money(currency, 0),
            ),
            services = Appointment.Costs.Services(
                totalWithTaxes = Money(currency, services.sumOf { it.cost }),
                totalWithoutTaxes = Money(currency, services.sumOf { it.costWithoutTaxes }),
                totalTaxes = Money(currency, taxes),
            ),
            tips = Appointment.Costs.Tips(
                amount = Money(currency, tipAmount),
            ),
            promos = Appointment.Costs.Promos(
                total = Money(currency, 0),
            ),
            discounts = Appointment.Costs.Discounts(
                total = Money(currency, 0),
                breakdown = Appointment.Costs.Discounts.Breakdown(
                    membershipDiscount = Money(currency, 0),
                    unknownDiscount = Money(currency, 0),
                )
            ),
            giftCard = null,
            taxes = Appointment.Costs.Taxes(
                total = Money(currency, taxes),
            ),
            fees = Appointment.Costs.Fees(
                total = Money(currency, fees),
                breakdown = Appointment.Costs.Fees.Breakdown(
                    customerBookingFee = Money(currency, shop.customerBookingFee),
                    waitingListFee = Money(currency, shop.waitingListFee),
                ),
            ),
        )
    }
}
