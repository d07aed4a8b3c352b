/*
 * Parcelable arguments that carry the list of agreement prompts to a booking screen.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDorteRaArgs(
    val prompts: List<AgreementPrompt>
): Parcelable
