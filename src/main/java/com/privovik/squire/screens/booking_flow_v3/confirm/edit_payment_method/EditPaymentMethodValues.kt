/*
 * Internal one-line helpers for the payment-method edit screen. They expose the fragment's content
 * view, run an event lambda inline, dismiss the sheet, and read a card's icon resource and last
 * digits.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import android.view.View
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.StripeCardInfo

internal val EditPaymentMethodFragment.mainContentView: View?
    get() = contentView

internal fun EditPaymentMethodFragment.handleEvent(event: () -> Unit) = event()

internal fun EditPaymentMethodFragment.sendFragmentEvent() = dismiss()

internal val PaymentCard.CardBrand.iconResId: Int
    get() = drawableRes

internal val PaymentCard.lastFour: String
    get() = last4

/**
 * takeLast returns the whole string when it is shorter than four characters; for example, "42"
 * gives "42".
 */
internal fun StripeCardInfo.last4(): String = number.takeLast(4)
