/*
 * Builds the Moshi instance used for JSON conversion, registering adapters for java.time, Date,
 * Currency and zone types plus several enums. Each add call binds one exact type to one adapter,
 * so the order of registration does not change which adapter handles a type. Enum adapters built
 * with EnumJsonAdapter map any unrecognized JSON string to the named UNKNOWN or Unknown constant
 * instead of failing. A fresh Moshi is built on each get call.
 */
package com.privovik.squire.data.network.di.providers

import app.appointment.adapters.AppointmentStatusAdapter
import app.appointment.adapters.AppointmentTypeAdapter
import app.core2.PaymentType2
import app.json.CurrencyAdapter
import app.json.DayOfWeekAdapter
import app.json.DurationAdapter
import app.json.LocalDateAdapter
import app.json.LocalDateTimeAdapter
import app.json.WrappedZonedDateTimeAdapter
import app.json.ZoneIdAdapter
import app.json.ZonedDateTimeAdapter
import clock.UtcDateTime
import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.cart.api.CartResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Currency
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class MoshiProvider @Inject constructor() : Provider<Moshi> {

  override fun get(): Moshi {
    val builder = Moshi.Builder()
    // Rfc3339DateJsonAdapter reads and writes Date as RFC 3339 text, writing in UTC.
    builder.add(Date::class.java, Rfc3339DateJsonAdapter())
    builder.add(DayOfWeek::class.java, DayOfWeekAdapter())
    builder.add(Duration::class.java, DurationAdapter())
    builder.add(Currency::class.java, CurrencyAdapter())
    // nullSafe wraps the adapter so that a JSON null reads as a null value and a null value writes
    // as JSON null, without reaching the wrapped adapter. Adapters registered without it are
    // handed nulls themselves.
    builder.add(LocalDate::class.java, LocalDateAdapter().nullSafe())
    builder.add(LocalDateTime::class.java, LocalDateTimeAdapter().nullSafe())
    builder.add(ZonedDateTime::class.java, ZonedDateTimeAdapter().nullSafe())
    // UtcDateTime uses the wrapped ZonedDateTime adapter, which is also null-safe.
    builder.add(UtcDateTime::class.java, WrappedZonedDateTimeAdapter().nullSafe())
    builder.add(ZoneId::class.java, ZoneIdAdapter())

    // For example, a brand string that the enum does not list decodes to ResponseCardBrand.UNKNOWN
    // rather than throwing.
    builder.add(PaymentCardResponse.Details.ResponseCardBrand::class.java,
                EnumJsonAdapter.create(PaymentCardResponse.Details.ResponseCardBrand::class.java)
                    .withUnknownFallback(PaymentCardResponse.Details.ResponseCardBrand.UNKNOWN))

    builder.add(CartResponse.Adjustment.AdjustmentType::class.java,
                EnumJsonAdapter.create(CartResponse.Adjustment.AdjustmentType::class.java)
                    .withUnknownFallback(CartResponse.Adjustment.AdjustmentType.UNKNOWN))

    // This nested PaymentType2 is a different type from the top-level PaymentType2 below, so each
    // needs its own registration.
    builder.add(CartResponse.Payment.PaymentType2::class.java,
                EnumJsonAdapter.create(CartResponse.Payment.PaymentType2::class.java)
                    .withUnknownFallback(CartResponse.Payment.PaymentType2.UNKNOWN))

    builder.add(PaymentType2::class.java,
                EnumJsonAdapter.create(PaymentType2::class.java)
                    .withUnknownFallback(PaymentType2.UNKNOWN))

    // These two Appointment types get dedicated adapters, and only this first one is wrapped in
    // nullSafe.
    builder.add(Appointment.AppointmentStatus::class.java, AppointmentTypeAdapter().nullSafe())

    builder.add(Appointment.PaymentStatus::class.java, AppointmentStatusAdapter())

    builder.add(Appointment.PaymentType::class.java,
                EnumJsonAdapter.create(Appointment.PaymentType::class.java)
                    .withUnknownFallback(Appointment.PaymentType.Unknown))

    builder.add(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType::class.java,
                EnumJsonAdapter.create(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType::class.java)
                    .withUnknownFallback(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType.UNKNOWN))

    return builder.build()
  }
}
