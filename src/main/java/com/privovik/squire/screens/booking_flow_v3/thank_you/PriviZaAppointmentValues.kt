/*
 * Internal extension properties that give other names to members of Money's formatter, Name,
 * booked and waiting-list appointments, their cost parts and Stripe cards. Each one forwards to a
 * single existing member.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import app.ui.delegates.Money
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import java.text.DecimalFormat
import java.time.Duration

/**
 * Returns whatever createCurrencyFormat produces, and calls it again on every read.
 */
internal val Money.CurrencyFormatter.currencyFormatter: DecimalFormat
    get() = createCurrencyFormat()

internal val Name.displayName: String
    get() = fullName

internal val Name.phone: String
    get() = initials

internal val Appointment.Booked.bookingShop: Shop
    get() = shop

internal val Appointment.Booked.bookingCosts: Appointment.Costs
    get() = costs

internal val Appointment.WaitingList.waitingBarber: Appointment.Barber?
    get() = barber

internal val Appointment.WaitingList.waitingDuration: Duration
    get() = duration

internal val Appointment.Costs.Services.value: Money
    get() = totalWithTaxes

internal val Appointment.Costs.Total.amount: Money
    get() = value

internal val Appointment.Costs.Promos.amount: Money
    get() = total

internal val Appointment.Costs.Taxes.amount: Money
    get() = total

internal val Appointment.Costs.Discounts.amounts: Appointment.Costs.Discounts.Breakdown
    get() = breakdown

internal val Appointment.Costs.Discounts.Breakdown.discount: Money
    get() = membershipDiscount

internal val Appointment.Costs.Discounts.Breakdown.refund: Money
    get() = unknownDiscount

internal val Appointment.Costs.Fees.amounts: Appointment.Costs.Fees.Breakdown
    get() = breakdown

internal val Appointment.Costs.Fees.Breakdown.bookingFee: Money
    get() = customerBookingFee

internal val PaymentMethod.StripeCard.card: StripeCardInfo
    get() = stripeCardInfo

internal val PaymentMethod.StripeCard.paymentMethod: StripeCardInfo
    get() = stripeCardInfo

/**
 * takeLast(4) returns the whole number when it has fewer than four characters.
 */
internal val StripeCardInfo.last4: String
    get() = number.takeLast(4)
