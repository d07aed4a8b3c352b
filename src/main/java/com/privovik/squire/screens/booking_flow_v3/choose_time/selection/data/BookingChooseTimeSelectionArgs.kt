/*
 * Parcelable arguments for the choose-time selection screen, with the same four fields as
 * BookingChooseTimeFlowArgs. The Deps factory injects them as the Deps args field.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data

import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingChooseTimeSelectionArgs(
    val shop: Shop,
    val barberInfo: SelectedBarberInfo,
    val services: List<Service>,
    val showNextAvailableTimeAtStart: Boolean
) : Parcelable
