/*
 * Carries payment methods, the selected one (nullable, so possibly none) and a signed-out flag as
 * a single Parcelable value.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data

import android.os.Parcelable

import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPaymentMethodArgs(
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val isSignedOut: Boolean
) : Parcelable
