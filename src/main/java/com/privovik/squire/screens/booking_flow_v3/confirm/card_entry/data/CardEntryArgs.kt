/*
 * Carries the card entry screen's arguments as a Parcelable: a customer id that may be null, an
 * optional card to edit, and two booking flags.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardEntryArgs(
    val customerId: String?,
    val stripeCardToEdit: PaymentMethod.StripeCard? = null,
    val shouldBookDirectly: Boolean,
    val reserveWithCard: Boolean = false,
) : Parcelable
