/*
 * Wraps a single BookingInfo in a Parcelable data class so it travels as one argument.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main.data

import android.os.Parcelable

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfirmArgs(
    val bookingInfo: BookingInfo
) : Parcelable
