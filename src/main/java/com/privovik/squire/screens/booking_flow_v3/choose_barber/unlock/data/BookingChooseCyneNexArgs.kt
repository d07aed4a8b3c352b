package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data

import android.os.Parcelable
import com.privovik.squire.data.features.barbers.Barber
import kotlinx.parcelize.Parcelize

/**
 * Params used to configure the BookingChooseCyneNex screen.
 */
@Parcelize
data class BookingChooseCyneNexArgs(
		val barber: Barber
): Parcelable
