/*
 * Parcelable build arguments, PaymentInformationRouter copies them field by field from its
 * MarketingConsent configuration.
 */
package com.privovik.squire.ribs.booking_flow.marketing_consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketingConsentArgs(
    val shopName: String,
    val showPromptPhone: Boolean,
    val showPromptEmail: Boolean
): Parcelable
