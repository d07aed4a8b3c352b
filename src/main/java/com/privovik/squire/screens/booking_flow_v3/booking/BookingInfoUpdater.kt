/*
 * Marks a booking as confirmed by returning a copy with orderConfirmed set to true and all other
 * fields unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo

object BookingInfoUpdater : (BookingInfo) -> BookingInfo {
    override fun invoke(info: BookingInfo): BookingInfo {
        return info.copy(
            orderConfirmed = true
        )
    }
}
