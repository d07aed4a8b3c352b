package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection

// Replaces the info's order selection with the transformed order selection of the state.
class BookingOrderSelectionUpdate(
    val transform: (BookingOrderSelection) -> BookingOrderSelection,
    val state: BookingFlow.State,
) : (BookingInfo) -> BookingInfo {
    /**
     * The transform reads the order selection held in the state, not the one in the info, so any
     * selection already in the info is overwritten.
     */
    override fun invoke(info: BookingInfo): BookingInfo {
        return info.copy(orderSelection = transform(state.orderSelection))
    }
}
