/*
 * Builds the domain Appointment.Booked from an AppointmentResponse in one pass. The shop is mapped
 * first because it supplies both the fallback currency and the zone in which the start and end
 * times are expressed. Every cost figure becomes a Money in the single chosen currency. Optional
 * parts such as the gift card and the payment stay null when the response lacks them.
 */
package app.util

import app.ui.delegates.Money
import app.ui.scroll.ModelUtils.Companion.toShop
import clock.ShopDateTime
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import mappers.mapToBarber
import mappers.mapToService
import payment.cards.CardMapper

object AppointmentMapper {

    fun map(response: AppointmentResponse): Appointment.Booked {
        val shop = response.shop.toShop()
        // The response's own currency wins, and the shop's is used only when it is null. The same
        // currency goes into every Money and into each mapped service.
        val currency = response.currency ?: shop.currency
        val costs = response.costs
        // The breakdown is split by type and summed. For example, MEMBERSHIP_DISCOUNT items of 2
        // and 3 plus an UNKNOWN item of 1 give a membership discount of 5 and an unknown discount
        // of 1. An empty list gives zero for both, and any other type lands in neither, while the
        // discount total is copied as sent.
        val discounts = costs.discounts.breakdown
        // The refund value is the refunded amount and its remainder is the maximum refund amount.
        // The card brand is mapped only when present. Times keep their instant but move to the
        // shop zone, so 10:00Z for a shop at UTC+2 becomes 12:00+02:00.
        return Appointment.Booked(
            id = response.id,
            shopId = response.shopId,
            shop = shop,
            barber = response.barber?.mapToBarber(),
            customer = response.customer?.toCustomer(),
            services = response.services.map { it.mapToService(currency) },
            duration = response.duration,
            costs = Appointment.Costs(
                total = Appointment.Costs.Total(Money(currency, costs.total)),
                refund = Appointment.Costs.Refund(
                    value = Money(currency, response.refundedAmount),
                    remainder = Money(currency, response.maxRefundAmount)
                ),
                services = Appointment.Costs.Services(
                    totalWithTaxes = Money(currency, costs.services.totalWithTaxes),
                    totalWithoutTaxes = Money(currency, costs.services.totalWithoutTaxes),
                    totalTaxes = Money(currency, costs.services.totalTaxes)
                ),
                tips = Appointment.Costs.Tips(Money(currency, costs.tips.amount)),
                promos = Appointment.Costs.Promos(Money(currency, costs.promos.total)),
                discounts = Appointment.Costs.Discounts(
                    total = Money(currency, costs.discounts.total),
                    breakdown = Appointment.Costs.Discounts.Breakdown(
                        membershipDiscount = Money(currency, discounts.filter { it.type == AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType.MEMBERSHIP_DISCOUNT }.sumOf { it.amount }),
                        unknownDiscount = Money(currency, discounts.filter { it.type == AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType.UNKNOWN }.sumOf { it.amount })
                    )
                ),
                giftCard = costs.giftCard?.let { Appointment.Costs.GiftCard(Money(currency, it.amount)) },
                taxes = Appointment.Costs.Taxes(Money(currency, costs.taxes.total)),
                fees = Appointment.Costs.Fees(
                    breakdown = Appointment.Costs.Fees.Breakdown(
                        customerBookingFee = Money(currency, costs.fees.breakdown.customerBookingFee),
                        waitingListFee = Money(currency, costs.fees.breakdown.waitingListFee)
                    ),
                    total = Money(currency, costs.fees.total)
                )
            ),
            paymentStatus = response.paymentStatus,
            payment = response.payment?.let { payment ->
                Appointment.Payment(payment.paymentTypes, payment.last4, payment.brand?.let { CardMapper.toPaymentCardBrand(it) })
            },
            dateTime = ShopDateTime(response.dateTime.zonedDateTime.withZoneSameInstant(shop.zoneId)),
            endTime = ShopDateTime(response.endTime.zonedDateTime.withZoneSameInstant(shop.zoneId)),
            isRecurring = response.isRecurring,
            status = response.status,
            recurringPeriod = response.recurringPeriod,
            confirmationCode = response.confirmationCode
        )
    }
}
