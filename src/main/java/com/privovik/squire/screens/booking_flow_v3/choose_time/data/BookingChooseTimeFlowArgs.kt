/*
 * Parcelable arguments for entering the choose-time flow: the shop, the barber choice, the chosen
 * services, and whether to jump to the next available time at the start.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.data

import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingChooseTimeFlowArgs(
    val shop: Shop,
    val barberInfo: SelectedBarberInfo,
    val services: List<Service>,
    val showNextAvailableTimeAtStart: Boolean
) : Parcelable
