package app.booking.mapping2

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs

/**
 * The flow arguments of the booking flow, for its Java module.
 */
internal val BookingFlowFragment.flowArgs: BookingFlowArgs
    get() = bookingFlowArgs
