/*
 * Adapts two builders to the booking router, so callers pass a consent or a promo-code overlay
 * configuration instead of each builder's own parameter type.
 */
package com.privovik.squire.ribs.booking_flow.booking

import com.privovik.squire.data.features.consent.Consent
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationBuilder
import com.badoo.ribs.core.builder.BuildContext
import promo.appointment.AddPromoCodeBuilder2

/**
 * The consent stays nullable and is placed into Params as it is, with no default put in for null.
 */
internal fun PaymentInformationBuilder.build(buildContext: BuildContext, consent: Consent?) =
    build(buildContext, PaymentInformationBuilder.Params(consent))

/**
 * Copies each configuration field one to one; the renamed ones are tipAmount to customTipAmount,
 * promo to promoCode and shopCurrency to currency.
 */
internal fun AddPromoCodeBuilder2.build(buildContext: BuildContext, promoCode: BookingRouter.Configuration.Overlay.PromoCode) =
    build(
        buildContext,
        AppointmentForValidation(
            customerId = promoCode.customerId,
            barberId = promoCode.barberId,
            shopId = promoCode.shopId,
            customTipAmount = promoCode.tipAmount,
            promoCode = promoCode.promo,
            currency = promoCode.shopCurrency,
            appointmentId = promoCode.appointmentId,
            services = promoCode.services,
        )
    )
